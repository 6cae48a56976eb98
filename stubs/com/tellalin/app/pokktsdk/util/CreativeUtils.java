// Stands in for the Tellalin ad SDK's CreativeUtils (the SDK is not served here).
package com.tellalin.app.pokktsdk.util;

public class CreativeUtils {

    public static boolean isHtmlCreative(String creative) {
        return false;
    }
}
