// Stands in for the Tellalin ad SDK's Logger (the SDK is not served here).
package com.tellalin.sdk.debugging;

public class Logger {

    public static void d(String message) {
        System.out.println(message);
    }
}
