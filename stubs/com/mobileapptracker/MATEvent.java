// Stand-in for MobileAppTracker: an event.
package com.mobileapptracker;

import java.util.List;

/**
 * Calling a with-method twice appends a second key=value here; the library's setter replaces the
 * earlier value.
 */
public class MATEvent {
    private final StringBuilder text;

    public MATEvent(String name) {
        text = new StringBuilder(name);
    }

    private MATEvent with(String key, Object value) {
        text.append(' ').append(key).append('=').append(value);
        return this;
    }

    public MATEvent withEventItems(List<MATEventItem> items) {
        return with("items", items);
    }

    public MATEvent withRevenue(double revenue) {
        return with("revenue", revenue);
    }

    public MATEvent withCurrencyCode(String currency) {
        return with("currency", currency);
    }

    public MATEvent withAdvertiserRefId(String id) {
        return with("ref", id);
    }

    public MATEvent withLevel(int level) {
        return with("level", level);
    }

    public MATEvent withAttribute1(String value) {
        return with("attribute1", value);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
