// Stand-in for Google's APK-expansion downloader library: download progress (total, progress, time remaining in
// milliseconds, speed in bytes per millisecond).
package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo {
    public long a;
    public long b;
    public long c;
    public float d;
}
