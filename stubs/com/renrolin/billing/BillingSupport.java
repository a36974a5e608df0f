// Stand-in for the maker's billing library: whether billing is supported.
package com.renrolin.billing;

public enum BillingSupport {
    SUPPORTED
}
