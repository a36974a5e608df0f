// Stand-in for Google Analytics, under the obfuscated names the code calls: a transaction hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class u {
    private final Map<String, String> hit = new HashMap<>();

    public u() {
        hit.put("type", "transaction");
    }

    public u a(String id) {
        hit.put("id", id);
        return this;
    }

    public u b(String affiliation) {
        hit.put("affiliation", affiliation);
        return this;
    }

    public u a(double revenue) {
        hit.put("revenue", Double.toString(revenue));
        return this;
    }

    public u b(double tax) {
        hit.put("tax", Double.toString(tax));
        return this;
    }

    public u c(double shipping) {
        hit.put("shipping", Double.toString(shipping));
        return this;
    }

    public u c(String currency) {
        hit.put("currency", currency);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
