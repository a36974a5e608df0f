// Stand-in for Google's APK-expansion downloader library: the client stub (connect and disconnect).
package com.google.android.vending.expansion.downloader;

import android.content.Context;

public interface k {
    void a(Context context);

    void b(Context context);
}
