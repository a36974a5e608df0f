// Stand-in for the maker's billing library: what the billing requests answer.
package com.renrolin.billing;

import com.renrolin.billing.model.BillingResult;
import com.renrolin.billing.model.ProductDetails;

import java.util.Set;

public interface BillingListener {
    void onProductDetailsLoaded(Set<ProductDetails> products);

    void onPurchaseRestored(Purchase purchase);

    void onPurchaseUpdated(Purchase purchase);

    void onBillingError(BillingResult result);
}
