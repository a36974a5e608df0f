// Stand-in for Google Analytics, under the obfuscated names the code calls: a screen-view hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class p {
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("type", "screenview");
        return hit;
    }
}
