// Stand-in for Chartboost (an ad service that does not exist here). It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
    private static final String TAG = "Chartboost";

    private static void log(String call, Activity activity) {
        Log.i(TAG, call + " " + activity.getClass().getSimpleName());
    }

    public static void startWithAppId(Activity activity, String appId, String signature) {
        log("start " + appId, activity);
    }

    public static void onCreate(Activity activity) {
        log("create", activity);
    }

    public static void onStart(Activity activity) {
        log("start", activity);
    }

    public static void onResume(Activity activity) {
        log("resume", activity);
    }

    public static void onPause(Activity activity) {
        log("pause", activity);
    }

    public static void onStop(Activity activity) {
        log("stop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("destroy", activity);
    }

    // No ad is shown, so back is never used by one.
    public static boolean onBackPressed() {
        return false;
    }
}
