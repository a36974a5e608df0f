// Stand-in for Google's APK-expansion downloader library: starts the download service when the expansion files are
// missing. There is no download server here: it answers 0 (no download needed) when the main expansion file of this
// version is present, and 2 (download required) otherwise, without starting anything.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public class c {
    /**
     * Only the main file's presence counts here, not its size or a patch file; the library also
     * compares file sizes.
     */
    public static int a(Context context, PendingIntent notificationClient, Class<?> serviceClass)
            throws PackageManager.NameNotFoundException {
        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        String mainFile = Helpers.generateSaveFileName(context, Helpers.getExpansionAPKFileName(context, true, versionCode));
        return new File(mainFile).isFile() ? 0 : 2;
    }
}
