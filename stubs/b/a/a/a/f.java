// Stand-in for Fabric, which starts Crashlytics, under the obfuscated name the code calls (a crash service that does not
// exist here).
package b.a.a.a;

import android.content.Context;

public class f {
    private static volatile boolean initialized;

    public static void with(Context context, com.crashlytics.android.Crashlytics kit) {
        initialized = true;
    }

    public static boolean k() {
        return initialized;
    }
}
