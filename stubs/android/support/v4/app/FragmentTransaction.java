// Stand-in for the Android support library's FragmentTransaction: a wrapper of the framework's FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {
    final android.app.FragmentTransaction framework;

    FragmentTransaction(android.app.FragmentTransaction framework) {
        this.framework = framework;
    }
}
