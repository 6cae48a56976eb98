// Stands in for the Tellalin ad SDK's VpaidFragment (the SDK is not served here).
package com.tellalin.sdk.userinterface.view.fragment;

import android.app.Fragment;

public class VpaidFragment extends Fragment {

    public void handleBackPressed() {
    }
}
