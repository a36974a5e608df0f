// Stand-in for the maker's billing library: a purchase as the store reports it (state is a PurchaseState ordinal).
package com.renrolin.billing;

public class Purchase {
    public int state;
    public String purchaseId;
    public String token = "";
    public String signature = "";
    public String signedData = "";
}
