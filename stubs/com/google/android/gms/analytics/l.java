// Stand-in for Google Analytics (an analytics service that does not exist here), under the obfuscated names the code calls:
// the analytics instance. It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class l {
    static final String TAG = "GoogleAnalytics";
    private static final l instance = new l();

    public static l a(Context context) {
        return instance;
    }

    public void a(Activity activity) {
        Log.i(TAG, "reportActivityStart " + activity.getClass().getSimpleName());
    }

    public void c(Activity activity) {
        Log.i(TAG, "reportActivityStop " + activity.getClass().getSimpleName());
    }

    public x a(String trackingId) {
        return new x(trackingId);
    }

    public x a(int configurationResource) {
        return new x("resource " + configurationResource);
    }
}
