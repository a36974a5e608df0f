// Stand-in for MobileAppTracker (a tracking service that does not exist here). It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MobileAppTracker {
    static final String TAG = "MobileAppTracker";
    private static final MobileAppTracker instance = new MobileAppTracker();

    private static void log(String call) {
        Log.i(TAG, call);
    }

    public static MobileAppTracker init(Context context, String advertiserId, String conversionKey) {
        log("init " + advertiserId);
        return instance;
    }

    /**
     * Gives the instance even before init in this stub; the library's getInstance gives null until
     * init has run.
     */
    public static MobileAppTracker getInstance() {
        return instance;
    }

    public void setAndroidId(String id) {
        log("androidId " + id);
    }

    public void setDeviceId(String id) {
        log("deviceId " + id);
    }

    public void setUserId(String id) {
        log("userId " + id);
    }

    public void setMacAddress(String mac) {
        log("mac " + mac);
    }

    public void setFacebookUserId(String id) {
        log("facebookUserId " + id);
    }

    public void setGoogleUserId(String id) {
        log("googleUserId " + id);
    }

    public void setReferralSources(Activity activity) {
        log("referralSources " + activity.getClass().getSimpleName());
    }

    public void measureSession() {
        log("session");
    }

    public void measureEvent(String event) {
        log("event " + event);
    }

    public void measureEvent(MATEvent event) {
        log("event " + event);
    }
}
