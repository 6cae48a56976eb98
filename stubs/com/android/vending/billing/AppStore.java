// Stands in for the app store (Google Play's in-app billing), which no build here can reach.
// It lists no prices and answers every purchase unpaid. Only a test's own call to
// approveNextPurchase() makes it answer the next purchase, and that one alone, as paid.
package com.android.vending.billing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppStore {

    private static boolean approveNext;
    private static final Set<String> owned = new HashSet<String>();

    private AppStore() {
    }

    /**
     * For tests: the next purchase is answered paid.
     */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /**
     * Localized prices by SKU, for those of the given SKUs the store lists: none here.
     */
    public static Map<String, String> getPrices(List<String> skus) {
        return new HashMap<String, String>();
    }

    /**
     * Returns true only when the purchase was paid. A paid SKU stays owned until it is consumed,
     * and an owned SKU can not be bought again.
     */
    public static synchronized boolean purchase(String sku) {
        boolean paid = approveNext && !owned.contains(sku);
        approveNext = false;
        if (paid) {
            owned.add(sku);
        }
        return paid;
    }

    /**
     * Gives up an owned SKU, so it can be bought again.
     */
    public static synchronized void consume(String sku) {
        owned.remove(sku);
    }
}
