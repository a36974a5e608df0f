// Stand-in for Google's licensing library (LVL): the licence check's callback.
package com.google.android.vending.a;

public interface n {
    void a(int responseCode);

    void b(int errorCode);

    void c(int reason);
}
