package com.elravo.tribezatwarandroid;

import com.crashlytics.android.Crashlytics;

/**
 * Starts crash reporting when the application is created.
 */
final class CrashReportingInitializer extends TheTribezApplicationListener
{
    @Override
    public void onTheTribezApplicationCreate(TheTribezApplication app)
    {
        // Started from the application's create step, before any activity is created.
        b.a.a.a.f.with(app, new Crashlytics());
    }
}
