// Stands in for the Tellalin ad SDK's FragmentNavigator (the SDK is not served here).
package com.tellalin.sdk.userinterface;

import android.app.Activity;
import android.app.Fragment;

public class FragmentNavigator {

    public static void replaceFragment(Activity activity, int containerId, Fragment fragment) {
        activity.getFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public static Fragment getCurrentFragment(Activity activity, int containerId) {
        return activity.getFragmentManager().findFragmentById(containerId);
    }
}
