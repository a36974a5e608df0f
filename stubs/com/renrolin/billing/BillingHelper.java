// Stand-in for the maker's billing library: the billing requests, answered to the listeners at once. There is no
// billing service here: a purchase comes back failed (unpaid), product details and owned purchases are only those
// that a test's own call has set, and only a test's own call (pay) makes the next purchase of a product come back paid.
package com.renrolin.billing;

import android.content.Intent;

import com.renrolin.billing.model.ProductDetails;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingHelper {
    private final Map<String, ProductDetails> products = new ConcurrentHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final List<Purchase> owned = new CopyOnWriteArrayList<>();
    private final List<BillingListener> listeners = new CopyOnWriteArrayList<>();

    // A test's own calls: a product that the store knows, and a payment for the next purchase of a product.
    public void addProduct(ProductDetails product) {
        products.put(product.getProductId(), product);
    }

    public void pay(String productId) {
        paid.add(productId);
    }

    public void addListener(BillingListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(BillingListener listener) {
        listeners.remove(listener);
    }

    public BillingSupport checkBillingSupported() {
        return BillingSupport.SUPPORTED;
    }

    public void requestProductDetails(Collection<String> productIds) {
        Set<ProductDetails> found = new HashSet<>();
        for (String id : productIds)
            if (products.containsKey(id))
                found.add(products.get(id));
        for (BillingListener listener : listeners)
            listener.onProductDetailsLoaded(found);
    }

    public void purchase(String productId, String purchaseId) {
        Purchase purchase = new Purchase();
        purchase.purchaseId = purchaseId;
        if (paid.remove(productId)) {
            purchase.state = PurchaseState.PURCHASED.ordinal();
            purchase.token = "token:" + purchaseId;
            purchase.signedData = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchase.token + "\"}";
            purchase.signature = Integer.toHexString(purchase.signedData.hashCode());
            owned.add(purchase);
        } else {
            purchase.state = PurchaseState.FAILED.ordinal();
        }
        for (BillingListener listener : listeners)
            listener.onPurchaseUpdated(purchase);
    }

    public void restorePurchases() {
        for (Purchase purchase : owned)
            for (BillingListener listener : listeners)
                listener.onPurchaseRestored(purchase);
    }

    public void consumePurchases(List<String> tokens) {
        for (Purchase purchase : owned)
            if (tokens.contains(purchase.token))
                owned.remove(purchase);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
