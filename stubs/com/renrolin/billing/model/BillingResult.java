// Stand-in for the maker's billing library: a billing error's result.
package com.renrolin.billing.model;

public class BillingResult {
}
