// Stands in for the Tellalin ad SDK's CardFragment (the SDK is not served here).
package com.tellalin.sdk.userinterface.view.fragment;

import android.app.Fragment;

public class CardFragment extends Fragment {

    public void handleBackPressed() {
    }
}
