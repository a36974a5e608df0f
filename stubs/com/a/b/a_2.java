// Stand-in for the game analytics SDK (an analytics service that does not exist here), under the obfuscated names the
// code calls. It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.a.b;

import android.content.Context;
import android.util.Log;

import com.a.b.a.a.d;

public class a_2 {
    private static final String TAG = "GameAnalytics";

    private static void log(String call) {
        Log.i(TAG, call);
    }

    public static void a(Context context, String appKey, String secretKey) {
        log("init " + appKey);
    }

    public static void a() {
        log("startSession");
    }

    public static void b() {
        log("endSession");
    }

    public static void c() {
        log("flush");
    }

    public static void a(String event) {
        log("event " + event);
    }

    public static void b(String userId) {
        log("userId " + userId);
    }

    public static void a(int tutorialStep) {
        log("tutorial " + tutorialStep);
    }

    public static void b(int level) {
        log("levelUp " + level);
    }

    public static void c(int level) {
        log("currentLevel " + level);
    }

    public static void a(String orderId, float price, String productId, String currency) {
        log("payment " + orderId + " " + price + " " + productId + " " + currency);
    }

    public static void a(d network) {
        log("socialConnect " + network);
    }

    public static void a(d network, String post) {
        log("socialPost " + network + " " + post);
    }
}
