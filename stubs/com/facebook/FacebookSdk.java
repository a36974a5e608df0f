// Stand-in for the Facebook SDK (a sign-in service that does not exist here): its set-up. Nothing is sent anywhere.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void setApplicationId(String id) {
    }

    public static void sdkInitialize(Context context) {
    }
}
