// Stand-in for the maker's billing library: a product's details from the store.
package com.renrolin.billing.model;

public class ProductDetails {
    private final String productId;
    private final String price;
    private final String currencyCode;
    private final long priceAmountMicros;

    public ProductDetails(String productId, String price, String currencyCode, long priceAmountMicros) {
        this.productId = productId;
        this.price = price;
        this.currencyCode = currencyCode;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
