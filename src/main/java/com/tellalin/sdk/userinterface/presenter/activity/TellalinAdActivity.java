/*
 * Shows one ad campaign full screen: onCreate reads the campaign, config, network info and
 * showcase flag from the launching Intent, then shows a start card if one exists, else the ad
 * fragment chosen by creative type. The public onAd* methods take an AdEvent naming the source,
 * either the ad itself or a start or end card, and move the flow from start card to ad to end card
 * or finish the activity, passing most ad-level events to AdManager. preFetchCard can download an
 * HTML end card early into htmlContent. Back presses go to the current fragment's handler unless a
 * stored control value or the player config blocks them.
 */
package com.tellalin.sdk.userinterface.presenter.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.CreativeUtils;
import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.models.adcampaign.AdCard;
import com.tellalin.sdk.net.PreFetchTask;
import com.tellalin.sdk.userinterface.FragmentNavigator;
import com.tellalin.sdk.userinterface.presenter.event.AdEvent;
import com.tellalin.sdk.userinterface.view.fragment.CardFragment;
import com.tellalin.sdk.userinterface.view.fragment.HtmlCardFragment;
import com.tellalin.sdk.userinterface.view.fragment.VpaidFragment;
import com.tellalin.sdk.userinterface.view.fragment.ThreeSixtyFragment;
import com.tellalin.sdk.userinterface.view.fragment.VideoFragment;

public class TellalinAdActivity extends Activity {

    /**
     * showInitialCard dereferences this right after it is read in onCreate, so the AD_CAMPAIGN
     * extra is required.
     */
    private AdCampaign adCampaign;
    private AdNetworkInfo adNetworkInfo;
    private AdConfig adConfig;
    private boolean showcaseApp = false;
    /**
     * Written only by the prefetch success callback, so it stays null until that arrives and
     * getHtmlContent callers must allow for null.
     */
    private String htmlContent;
    /**
     * Latches on the first launch so repeated progress calls above the threshold start at most one
     * PreFetchTask per activity instance.
     */
    private boolean preFetchStarted = false;

    // trigger 1: before the ad plays, 2: after it completes; card type 0 means no card
    private boolean hasCard(int trigger) {
        AdCard card = adCampaign.getCard(trigger);
        return card != null && card.getCardType() != 0;
    }

    private void showInitialCard() {
        if (hasCard(1)) {
            showStartCard();
        } else {
            showAdFragment();
        }
    }

    private void showStartCard() {
        AdCard startCard = adCampaign.getCard(1);
        Fragment startFragment = null;
        Bundle bundle = new Bundle();
        // card type 1: static card, 2: HTML card
        switch (startCard.getCardType()) {
            case 2:
                startFragment = new HtmlCardFragment();
                // Only the start HTML card gets pre_fetch set to false; the end HTML card's bundle
                // leaves the key out.
                bundle.putBoolean("pre_fetch", false);
                bundle.putBoolean("is_card_type_start", true);
                bundle.putBoolean("is_mraid_ad_type_card", true);
                break;
            case 1:
                startFragment = new CardFragment();
                bundle.putBoolean("is_card_type_start", true);
                break;
            default:
                return;
        }
        startFragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(this, android.R.id.content, startFragment);
    }

    /**
     * Checks run in order, HTML creative, then 360, then VPAID, with plain video as the fallback,
     * so a campaign matching several flags gets the first match.
     */
    private void showAdFragment() {
        Fragment tellalinFragment;
        if (CreativeUtils.isHtmlCreative(adCampaign.getInterstitialCreative())) {
            tellalinFragment = new HtmlCardFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_mraid_ad_type_card", false);
            tellalinFragment.setArguments(bundle);
        } else if (adCampaign.is360()) {
            tellalinFragment = new ThreeSixtyFragment();
        } else if (adCampaign.isVPAIDAd()) {
            tellalinFragment = new VpaidFragment();
        } else {
            tellalinFragment = new VideoFragment();
        }
        FragmentNavigator.replaceFragment(this, android.R.id.content, tellalinFragment);
    }

    /**
     * Called only from onAdCompleted after hasCard(2) succeeds, so endCard is non-null here.
     */
    private void showEndCard() {
        Fragment endFragment;
        Bundle bundle = new Bundle();
        AdCard endCard = adCampaign.getCard(2);
        switch (endCard.getCardType()) {
            case 2:
                endFragment = new HtmlCardFragment();
                bundle.putBoolean("is_card_type_start", false);
                bundle.putBoolean("is_mraid_ad_type_card", true);
                break;
            case 1:
                endFragment = new CardFragment();
                bundle.putBoolean("is_card_type_start", false);
                break;
            default:
                return;
        }
        endFragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(this, android.R.id.content, endFragment);
    }

    // a stored value of -1 blocks the back button, 1 allows it, anything else defers to the player config
    private boolean isBackButtonBlocked() {
        // Read from TellalinStorage on every back press, so a change to the stored value applies
        // to the next press.
        int videoSecondsWatched = TellalinStorage.getStore(TellalinAdActivity.this).getControlVideoSeconds();
        if (videoSecondsWatched == -1) {
            return true;
        } else if (videoSecondsWatched == 1) {
            return false;
        } else {
            // Example: stored 0 with the config flag true blocks the press; stored 1 allows it
            // whatever the config says.
            return AdManager.getInstance().getAdPlayerViewConfig().isBackButtonDisabled();
        }
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    /**
     * Acts only for an HTML end card whose preFetchPercentage is below 100, once videoCompletion
     * reaches it: with 60, a call at 59 does nothing and a call at 60 launches the task, while 100
     * or more turns prefetching off.
     */
    public void preFetchCard(int videoCompletion) {
        if (hasCard(2)) {
            AdCard card = adCampaign.getCard(2);
            if (2 == card.getCardType()) {
                if (card.getPreFetchPercentage() < 100 && videoCompletion >= card.getPreFetchPercentage()) {
                    Logger.d("Start HTML card Pre Fetching");
                    // Checked after the log line, so every qualifying call logs but only the first
                    // starts a task.
                    if (preFetchStarted) {
                        return;
                    }
                    preFetchStarted = true;
                    // Gets the application context, but the anonymous callback still captures this
                    // activity in order to write htmlContent.
                    new PreFetchTask(getApplicationContext(), card.getCardUrl(), new PreFetchTask.PreFetchCallback() {
                        @Override
                        public void onSuccess(Object content) {
                            htmlContent = (String) content;
                        }

                        @Override
                        public void onFailure(Object error) {
                            // Failure only logs; htmlContent stays null and preFetchStarted stays
                            // true, so there is no retry in this activity.
                            Logger.d((String) error);
                        }
                    }).execute();
                }
            }
        }
    }

    public void onAdStarted(AdEvent adEvent) {
    }

    /**
     * For the ad itself, reports to AdManager and then finishes when the creative is HTML or
     * VPAID, or when there is no end card; otherwise the activity stays open.
     */
    public void onAdClosed(AdEvent adEvent, boolean rewardedAd) {
        switch (adEvent) {
            case AD_TYPE_TELLALIN:
                AdManager.getInstance().adClosed(adConfig, adNetworkInfo);
                if(CreativeUtils.isHtmlCreative(adCampaign.getInterstitialCreative())|| adCampaign.isVPAIDAd()){
                    Logger.d("########## CAMPAIGN LIFE CYCLE FINISHED ##########");
                    finish();
                }
                if (!hasCard(2)) {
                    Logger.d("########## CAMPAIGN LIFE CYCLE FINISHED ##########");
                    finish();
                }
                break;
            case AD_TYPE_START_CARD:
                showAdFragment();
                break;
            case AD_TYPE_END_CARD:
                Logger.d("########## CAMPAIGN LIFE CYCLE FINISHED ##########");
                finish();
                break;
        }
    }

    /**
     * Skipping the ad reports to AdManager and finishes at once, so no end card is shown; skips
     * from cards are ignored.
     */
    public void onAdSkipped(AdEvent adEvent) {
        switch (adEvent) {
            case AD_TYPE_TELLALIN:
                AdManager.getInstance().adSkipped(adConfig, adNetworkInfo);
                Logger.d("########## CAMPAIGN LIFE CYCLE FINISHED ##########");
                finish();
                break;
            case AD_TYPE_START_CARD:
            case AD_TYPE_END_CARD:
                break;
        }
    }

    public boolean isShowcaseApp() {
        return showcaseApp;
    }

    public AdCampaign getAdCampaign() {
        return adCampaign;
    }

    /**
     * Reports completion and swaps in the end card when present, without finishing, so the
     * activity stays open for a later close or card event.
     */
    public void onAdCompleted(AdEvent adEvent) {
        switch (adEvent) {
            case AD_TYPE_TELLALIN:
                AdManager.getInstance().adCompleted(adConfig, adNetworkInfo);
                if (hasCard(2)) {
                    showEndCard();
                }
                break;
            case AD_TYPE_START_CARD:
            case AD_TYPE_END_CARD:
                break;
        }
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Finishes without telling AdManager, unlike close and skip.
     */
    public void onAdDismissed(AdEvent adEvent) {
        switch (adEvent) {
            case AD_TYPE_TELLALIN:
                finish();
                break;
            case AD_TYPE_START_CARD:
            case AD_TYPE_END_CARD:
                break;
        }
    }

    public AdNetworkInfo getAdNetworkInfo() {
        return adNetworkInfo;
    }

    /**
     * Passes the campaign's getVc value to AdManager; events from cards grant nothing.
     */
    public void onAdRewarded(AdEvent adEvent) {
        switch (adEvent) {
            case AD_TYPE_TELLALIN:
                AdManager.getInstance().adGratified(adConfig, adCampaign.getVc(), adNetworkInfo);
                break;
            case AD_TYPE_START_CARD:
            case AD_TYPE_END_CARD:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED; only then is a current VideoFragment asked to
        // resume.
        if (resultCode == 0) {
            Fragment fragment = FragmentNavigator.getCurrentFragment(TellalinAdActivity.this, android.R.id.content);
            if (fragment instanceof VideoFragment) {
                ((VideoFragment) fragment).resumeAfterActivityResult();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When blocked, the press does nothing; when allowed, super.onBackPressed is never called,
        // so each known fragment type decides through its own handleBackPressed and any other
        // fragment ignores the press.
        if (!isBackButtonBlocked()) {
            Fragment fragment = FragmentNavigator.getCurrentFragment(TellalinAdActivity.this, android.R.id.content);
            if (fragment instanceof VideoFragment) {
                ((VideoFragment) fragment).handleBackPressed();
            } else if (fragment instanceof HtmlCardFragment) {
                ((HtmlCardFragment) fragment).handleBackPressed();
            } else if (fragment instanceof VpaidFragment) {
                ((VpaidFragment) fragment).handleBackPressed();
            } else if (fragment instanceof CardFragment) {
                ((CardFragment) fragment).handleBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FrameLayout) findViewById(android.R.id.content)).setBackgroundColor(getResources().getColor(android.R.color.black));
        adCampaign = (AdCampaign) getIntent().getSerializableExtra("AD_CAMPAIGN");
        adConfig = (AdConfig) getIntent().getSerializableExtra("AD_CONFIG");
        adNetworkInfo = (AdNetworkInfo) getIntent().getSerializableExtra("AD_NETWORK_INFO");
        showcaseApp = getIntent().getBooleanExtra("IS_SHOWCASE_APP", false);
        // Runs only after all extras are read, because hasCard and showAdFragment depend on
        // adCampaign.
        showInitialCard();
        Logger.d("########## CAMPAIGN LIFE CYCLE STARTED ##########");
    }

    @Override
    public void onWindowFocusChanged(boolean isFocused) {
        Fragment fragment = FragmentNavigator.getCurrentFragment(this, android.R.id.content);
        boolean finished = fragment instanceof VideoFragment;
        super.onWindowFocusChanged(isFocused);
    }
}
