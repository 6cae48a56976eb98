// Stands in for the Tellalin ad SDK's AdNetworkInfo (the SDK is not served here).
package com.tellalin.sdk.adnetworks;

import java.io.Serializable;

public class AdNetworkInfo implements Serializable {
}
