// Stand-in for Google Analytics, under the obfuscated names the code calls: the campaign (install referrer) receiver. It sends nothing anywhere: each call goes to the Android log under its own tag.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class e extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(l.TAG, "campaign " + intent.getStringExtra("referrer"));
    }
}
