// Stand-in for the maker's billing library: the billing requests. There is no billing service here.
package com.renrolin.billing;

import java.util.Collection;
import java.util.List;

public class BillingHelper {
    public void requestProductDetails(Collection<String> productIds) {
    }

    public void purchase(String productId, String purchaseId) {
    }

    public void restorePurchases() {
    }

    public void consumePurchases(List<String> tokens) {
    }
}
