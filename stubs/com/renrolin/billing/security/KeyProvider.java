// Stand-in for the maker's billing library (com.renrolin.billing): the application's licence key and salt.
package com.renrolin.billing.security;

public interface KeyProvider {
    byte[] getSalt();

    String getBase64PublicKey();
}
