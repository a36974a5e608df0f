// Stand-in for the maker's billing library: the states of a purchase.
package com.renrolin.billing;

public enum PurchaseState {
    PURCHASED, ALREADY_PURCHASED, CANCELLED, WAITING, REFUNDED, EXPIRED, FAILED;

    // An unknown value is a failed purchase.
    public static PurchaseState fromValue(int value) {
        return value >= 0 && value < values().length ? values()[value] : FAILED;
    }
}
