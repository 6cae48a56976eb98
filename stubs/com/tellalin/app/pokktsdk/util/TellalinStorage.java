// Stands in for the Tellalin ad SDK's TellalinStorage (the SDK is not served here).
package com.tellalin.app.pokktsdk.util;

import android.content.Context;

public class TellalinStorage {

    private static TellalinStorage store;

    public static TellalinStorage getStore(Context context) {
        if (store == null) {
            store = new TellalinStorage();
        }
        return store;
    }

    public int getControlVideoSeconds() {
        return 0;
    }
}
