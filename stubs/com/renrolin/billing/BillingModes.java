// Stand-in for the maker's billing library: the manifest's billing mode, 1 being Google Play.
package com.renrolin.billing;

public class BillingModes {
    public static int fromString(String mode) {
        return "googleplay".equals(mode) ? 1 : 0;
    }
}
