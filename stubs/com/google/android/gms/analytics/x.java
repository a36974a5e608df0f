// Stand-in for Google Analytics, under the obfuscated names the code calls: a tracker. It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class x {
    private final String trackingId;
    private String screenName;

    x(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Log.i(l.TAG, "send " + trackingId + " screen=" + screenName + " " + new TreeMap<>(hit));
    }

    public void c(boolean enabled) {
    }
}
