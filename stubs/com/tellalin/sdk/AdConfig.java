// Stands in for the Tellalin ad SDK's AdConfig (the SDK is not served here).
package com.tellalin.sdk;

import java.io.Serializable;

public class AdConfig implements Serializable {
}
