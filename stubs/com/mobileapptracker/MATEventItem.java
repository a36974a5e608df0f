// Stand-in for MobileAppTracker: an item of an event.
package com.mobileapptracker;

/**
 * Repeated calls append again here; the library's item keeps only the last value.
 */
public class MATEventItem {
    private final StringBuilder text;

    public MATEventItem(String name) {
        text = new StringBuilder(name);
    }

    private MATEventItem with(String key, Object value) {
        text.append(' ').append(key).append('=').append(value);
        return this;
    }

    public MATEventItem withQuantity(int quantity) {
        return with("quantity", quantity);
    }

    public MATEventItem withRevenue(double revenue) {
        return with("revenue", revenue);
    }

    public MATEventItem withUnitPrice(double price) {
        return with("unitPrice", price);
    }

    public MATEventItem withAttribute1(String value) {
        return with("attribute1", value);
    }

    @Override
    public String toString() {
        return "[" + text + "]";
    }
}
