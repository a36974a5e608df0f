// Stand-in for the maker's billing library (com.renrolin.billing), the client of the Google Play billing service,
// which does not exist here. It answers unpaid: see BillingHelper. The engine exists from init until shutdown.
package com.renrolin.billing;

import android.app.Activity;

import com.renrolin.billing.security.KeyProvider;

public class Engine {
    private static Engine instance;
    private final BillingHelper billingHelper = new BillingHelper();

    public static void init(Activity activity, KeyProvider keyProvider, Object unused) {
        if (instance == null)
            instance = new Engine();
    }

    public static void onStart() {
    }

    public static void onResume() {
    }

    public static Engine getInstance() {
        return instance;
    }

    public static void shutdown() {
        instance = null;
    }

    public BillingHelper getBillingHelper() {
        return billingHelper;
    }

    public BillingHelper getPurchaseHelper() {
        return billingHelper;
    }
}
