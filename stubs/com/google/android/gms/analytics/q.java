// Stand-in for Google Analytics, under the obfuscated names the code calls: an event hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class q {
    private final Map<String, String> hit = new HashMap<>();

    public q() {
        hit.put("type", "event");
    }

    public q a(String category) {
        hit.put("category", category);
        return this;
    }

    public q b(String action) {
        hit.put("action", action);
        return this;
    }

    public q a(long value) {
        hit.put("value", Long.toString(value));
        return this;
    }

    public q a(String key, String value) {
        hit.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
