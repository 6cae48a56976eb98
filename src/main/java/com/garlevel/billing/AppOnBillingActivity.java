package com.garlevel.billing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.vending.billing.AppStore;
import com.garlevel.adssdk.AppOnAdActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base activity for in-app purchases and Play Games sign-in. Subclasses list their products in
 * initCatalog(); an entry's index in that array is its SKU index. Each purchase ends in one call
 * to itemPurchaseSuccess or itemPurchaseFailed.
 */
public abstract class AppOnBillingActivity extends Activity implements GameHelper.GameHelperListener {

	public static class CatalogEntry {
		public String sku;
		public String description;
		public Managed managed;

		public CatalogEntry(String sku, String description, Managed managed) {
			this.sku = sku;
			this.description = description;
			this.managed = managed;
		}
	}

	/**
	 * MANAGED items are bought once and kept (remove ads). UNMANAGED items are consumed right
	 * after a paid purchase, so they can be bought again (coin packs).
	 */
	public enum Managed {
		MANAGED, UNMANAGED
	}

	private CatalogEntry[] catalog;
	private Map<String, String> skuPrices;
	private final GameHelper gameHelper = new GameHelper(this, this);

	public abstract CatalogEntry[] initCatalog();

	public abstract void itemPurchaseSuccess(String sku);

	public abstract void itemPurchaseFailed();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> skus = new ArrayList<String>();
		for (CatalogEntry entry : getCatalog()) {
			skus.add(entry.sku);
		}
		skuPrices = AppStore.getPrices(skus);
	}

	private CatalogEntry[] getCatalog() {
		if (catalog == null) {
			catalog = initCatalog();
		}
		return catalog;
	}

	/**
	 * Returns -1 for a SKU that is not in the catalog.
	 */
	public int getSKUIndex(String sku) {
		CatalogEntry[] entries = getCatalog();
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].sku.equals(sku)) {
				return i;
			}
		}
		return -1;
	}

	public String getSKUName(int index) {
		return getCatalog()[index].sku;
	}

	/**
	 * Localized prices by SKU as the store lists them. SKUs the store does not list are missing.
	 */
	public Map<String, String> getSkuPrices() {
		return skuPrices;
	}

	public void doPurchase(int index) {
		CatalogEntry entry = getCatalog()[index];
		if (AppStore.purchase(entry.sku)) {
			if (entry.managed == Managed.UNMANAGED) {
				AppStore.consume(entry.sku);
			}
			itemPurchaseSuccess(entry.sku);
		} else {
			itemPurchaseFailed();
		}
	}

	public void showToast(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AppOnBillingActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * True when the ads' connectivity check sees a network; false before the ads are set up.
	 */
	public static boolean checkInternetConnection() {
		return AppOnAdActivity.apponAds != null && AppOnAdActivity.apponAds.isOnline();
	}

	public GameHelper getGameHelper() {
		return gameHelper;
	}

	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	public GoogleApiClient getApiClient() {
		return gameHelper.getApiClient();
	}

	public void beginUserInitiatedSignIn() {
		gameHelper.beginUserInitiatedSignIn();
	}
}
