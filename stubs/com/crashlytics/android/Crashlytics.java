// Stand-in for Crashlytics (a crash service that does not exist here). It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static Crashlytics instance;

    public Crashlytics() {
        instance = this;
    }

    public static Crashlytics getInstance() {
        return instance;
    }

    public static void setUserIdentifier(String id) {
        Log.i(TAG, "userIdentifier " + id);
    }

    public static void setUserName(String name) {
        Log.i(TAG, "userName " + name);
    }

    public static void logException(Throwable e) {
        Log.i(TAG, "logException " + e.getMessage());
    }
}
