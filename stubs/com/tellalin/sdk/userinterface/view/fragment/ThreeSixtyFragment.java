// Stands in for the Tellalin ad SDK's ThreeSixtyFragment (the SDK is not served here).
package com.tellalin.sdk.userinterface.view.fragment;

import android.app.Fragment;

public class ThreeSixtyFragment extends Fragment {
}
