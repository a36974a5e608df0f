// Stand-in for Google's APK-expansion downloader library: the downloader service's remote (continue download).
package com.google.android.vending.expansion.downloader;

public interface j {
    void f();
}
