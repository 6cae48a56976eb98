// Stands in for the Tellalin ad SDK's AdManager (the SDK is not served here).
package com.tellalin.sdk;

import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.models.TellalinAdPlayerViewConfig;

public class AdManager {

    private static AdManager instance;

    private final TellalinAdPlayerViewConfig adPlayerViewConfig = new TellalinAdPlayerViewConfig();

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public TellalinAdPlayerViewConfig getAdPlayerViewConfig() {
        return adPlayerViewConfig;
    }

    public void adClosed(AdConfig adConfig, AdNetworkInfo adNetworkInfo) {
    }

    public void adSkipped(AdConfig adConfig, AdNetworkInfo adNetworkInfo) {
    }

    public void adCompleted(AdConfig adConfig, AdNetworkInfo adNetworkInfo) {
    }

    public void adGratified(AdConfig adConfig, double vc, AdNetworkInfo adNetworkInfo) {
    }
}
