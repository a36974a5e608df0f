// Stand-in for Google Play services' advertising id (an ad service that does not exist here): there is none.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static class Info {
        public String getId() {
            return null;
        }
    }

    /**
     * Never checks the thread, unlike Play services, which throws when this is called on the main
     * thread.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("No advertising id service");
    }
}
