// Stand-in for Google's APK-expansion downloader library, under the obfuscated names the code calls: the
// downloader client (download state and progress).
package com.google.android.vending.expansion.downloader;

public interface i {
    void b(int newState);

    void a(DownloadProgressInfo progress);
}
