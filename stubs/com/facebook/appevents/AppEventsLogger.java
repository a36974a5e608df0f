// Stand-in for the Facebook SDK (a sign-in service that does not exist here): app events. It sends nothing: each call goes to the Android log under
// the tag AppEventsLogger.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static void activateApp(Context context, String applicationId) {
        Log.i(TAG, "activateApp " + applicationId);
    }

    public static void deactivateApp(Context context) {
        Log.i(TAG, "deactivateApp");
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "logEvent " + eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, "logEvent " + eventName + " " + parameters);
    }
}
