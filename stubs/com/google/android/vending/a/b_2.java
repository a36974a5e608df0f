// Stand-in for Google's licensing library (LVL): the expansion-file policy. It only learns expansion URLs from an
// allowed answer, which the licence server stand-in (j) never gives, so it holds none.
package com.google.android.vending.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    final List<String> expansionUrls = new ArrayList<>();

    public b_2(Context context, a_2 obfuscator) {
    }

    public void a() {
        expansionUrls.clear();
    }

    public int b() {
        return expansionUrls.size();
    }

    public String a(int index) {
        return index < expansionUrls.size() ? expansionUrls.get(index) : null;
    }
}
