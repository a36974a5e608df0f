// Stand-in for Google Play services' availability check, under its plain name (see b_2).
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        return b_2.a().a(context);
    }
}
