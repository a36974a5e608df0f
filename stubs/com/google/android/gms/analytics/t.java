// Stand-in for Google Analytics, under the obfuscated names the code calls: a transaction item hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class t {
    private final Map<String, String> hit = new HashMap<>();

    public t() {
        hit.put("type", "item");
    }

    private t put(String key, String value) {
        hit.put(key, value);
        return this;
    }

    public t a(String transactionId) {
        return put("transaction", transactionId);
    }

    public t b(String name) {
        return put("name", name);
    }

    public t c(String sku) {
        return put("sku", sku);
    }

    public t d(String category) {
        return put("category", category);
    }

    public t e(String currency) {
        return put("currency", currency);
    }

    public t a(double price) {
        return put("price", Double.toString(price));
    }

    public t a(long quantity) {
        return put("quantity", Long.toString(quantity));
    }

    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
