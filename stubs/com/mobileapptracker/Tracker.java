// Stand-in for MobileAppTracker: the install referrer receiver. It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.mobileapptracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Tracker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(MobileAppTracker.TAG, "referrer " + intent.getStringExtra("referrer"));
    }
}
