// Stands in for the Tellalin ad SDK's AdCard (the SDK is not served here).
package com.tellalin.sdk.models.adcampaign;

import java.io.Serializable;

public class AdCard implements Serializable {

    public int getCardType() {
        return 0;
    }

    public int getPreFetchPercentage() {
        return 100;
    }

    public String getCardUrl() {
        return null;
    }
}
