// Stand-in for androidx multidex's MultiDexApplication (the real library is not served here).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
