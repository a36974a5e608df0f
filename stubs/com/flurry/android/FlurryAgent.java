// Stand-in for Flurry (an analytics service that does not exist here). It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    private static final String TAG = "Flurry";

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "logEnabled " + enabled);
    }

    public static void init(Context context, String apiKey) {
        Log.i(TAG, "init " + apiKey);
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "startSession");
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "endSession");
    }
}
