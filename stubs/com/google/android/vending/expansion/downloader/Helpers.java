// Stand-in for Google's APK-expansion downloader library: its helpers (file names, the OBB folder, progress texts),
// under the names the code calls.
package com.google.android.vending.expansion.downloader;

import android.content.Context;

import com.elravo.tribezatwarandroid.R;

import java.io.File;
import java.util.Locale;

public class Helpers {
    public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
        return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
    }

    public static String generateSaveFileName(Context c, String fileName) {
        return c.getObbDir() + File.separator + fileName;
    }

    public static String a(Context c, boolean mainFile, int versionCode) {
        return getExpansionAPKFileName(c, mainFile, versionCode);
    }

    public static boolean a(Context c, String fileName, long fileSize, boolean deleteOnMismatch) {
        File file = new File(generateSaveFileName(c, fileName));
        if (file.isFile()) {
            if (file.length() == fileSize)
                return true;
            if (deleteOnMismatch)
                file.delete();
        }
        return false;
    }

    /**
     * Only states 1, 4 and 5 get their own text here; the library has one for each state.
     */
    public static int a(int state) {
        switch (state) {
            case 1: return R.string.state_idle;
            case 4: return R.string.state_downloading;
            case 5: return R.string.state_completed;
            default: return state > 14 ? R.string.state_failed : R.string.state_unknown;
        }
    }

    public static String a(float bytesPerMillisecond) {
        return String.format(Locale.US, "%.2f", bytesPerMillisecond * 1000 / 1024);
    }

    /**
     * Hours:minutes even under an hour here; the library shows minutes:seconds then.
     */
    public static String a(long millisecondsRemaining) {
        long minutes = millisecondsRemaining / 60000;
        return String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60);
    }

    public static String a(long progress, long total) {
        return String.format(Locale.US, "%.2fMB / %.2fMB", progress / 1048576f, total / 1048576f);
    }
}
