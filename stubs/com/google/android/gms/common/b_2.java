// Stand-in for Google Play services' availability check, under the obfuscated name the code calls. The services are
// missing, as on a device without them, unless a test's own call has signed a player in (Games.signIn).
package com.google.android.gms.common;

import android.content.Context;

import com.google.android.gms.games.Games;

public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    public int a(Context context) {
        return Games.signedIn() != null ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
