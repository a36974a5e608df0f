// Stand-in for Google's licensing library (LVL): the licence checker. There is no licence server here, so it
// always refuses: every check answers n.a(NOT_LICENSED), never n.c(...). No key, setting or class changes that.
package com.google.android.vending.a;

import android.content.Context;

public class j {
    public static final int NOT_LICENSED = 561;

    public j(Context context, b_2 policy, String base64PublicKey) {
    }

    public void a(n callback) {
        callback.a(NOT_LICENSED);
    }

    public void a() {
    }
}
