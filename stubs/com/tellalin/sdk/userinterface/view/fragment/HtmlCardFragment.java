// Stands in for the Tellalin ad SDK's HtmlCardFragment (the SDK is not served here).
package com.tellalin.sdk.userinterface.view.fragment;

import android.app.Fragment;

public class HtmlCardFragment extends Fragment {

    public void handleBackPressed() {
    }
}
