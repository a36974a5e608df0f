package com.elravo.tribezatwarandroid;

public final class Env {
    private final static String TAG = "Env";

    public static void error(String message) {
        Logger2.error(TAG, message);
        CrashReporter.logError(TAG, message, null);
    }

    public static void error(String message, Throwable t) {
        Logger2.errorWithException(TAG, message, t);
        CrashReporter.logError(TAG, message, t);
    }

    public static void warn(String message) {
        Logger2.warning(TAG, message);
    }

    public static void warn(String tag, String message) {
        Logger2.warning(tag, message);
    }
}
