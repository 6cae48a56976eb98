// Stands in for the Tellalin ad SDK's VideoFragment (the SDK is not served here).
package com.tellalin.sdk.userinterface.view.fragment;

import android.app.Fragment;

public class VideoFragment extends Fragment {

    public void handleBackPressed() {
    }

    public void resumeAfterActivityResult() {
    }
}
