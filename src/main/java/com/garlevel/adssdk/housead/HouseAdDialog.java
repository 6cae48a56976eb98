/*
 * A dialog whose only content is one untitled button shows the house ad; a tap records the click
 * in Analytics, calls openApponGiftBox on the shared AppOnAds instance, then dismisses. Each
 * dialog owns its own HouseAd.
 */
package com.garlevel.adssdk.housead;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;

/**
 * Shows the house ad. A tap opens the studio's games in the store and closes the dialog.
 */
public class HouseAdDialog extends Dialog {

	private HouseAd houseAd = new HouseAd();

	public HouseAdDialog(AppOnAdActivity activity) {
		super(activity);
	}

	public HouseAd getHouseAd() {
		return houseAd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because requesting a window feature after content
		// is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Button button = new Button(getContext());
		button.setText("More Games");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Analytics.getInstance().houseAdClicked();
				AppOnAds.instance.openApponGiftBox();
				dismiss();
			}
		});
		setContentView(button);
	}
}
