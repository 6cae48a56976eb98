// Stands in for the Tellalin ad SDK's AdCampaign (the SDK is not served here).
package com.tellalin.sdk.models.adcampaign;

import java.io.Serializable;

public class AdCampaign implements Serializable {

    public AdCard getCard(int trigger) {
        return null;
    }

    public String getInterstitialCreative() {
        return null;
    }

    public boolean is360() {
        return false;
    }

    public boolean isVPAIDAd() {
        return false;
    }

    public double getVc() {
        return 0;
    }
}
