// Stand-in for the maker's billing library (com.renrolin.billing), the client of the Google Play billing service,
// which does not exist here. It answers unpaid. The engine exists from init until shutdown.
package com.renrolin.billing;

public class Engine {
    private static Engine instance;
    private final BillingHelper billingHelper = new BillingHelper();

    public static Engine getInstance() {
        return instance;
    }

    public static void shutdown() {
        instance = null;
    }

    public BillingHelper getBillingHelper() {
        return billingHelper;
    }
}
