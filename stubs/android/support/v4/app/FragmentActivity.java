// Stand-in for the Android support library's FragmentActivity (Maven Central serves no version with the members
// this code calls). It hands on to the framework's Activity and fragments.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
