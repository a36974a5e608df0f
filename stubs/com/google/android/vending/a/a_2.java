// Stand-in for Google's licensing library (LVL), under the obfuscated names the code calls: the obfuscator.
// There is no licence server here: the checker (j) always refuses.
package com.google.android.vending.a;

public class a_2 {
    final byte[] salt;
    final String appId;
    final String deviceId;

    public a_2(byte[] salt, String appId, String deviceId) {
        this.salt = salt;
        this.appId = appId;
        this.deviceId = deviceId;
    }
}
