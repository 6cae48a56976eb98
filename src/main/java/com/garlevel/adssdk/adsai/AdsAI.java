/*
 * Keeps a queue (the waterfall) of full-screen ad network names, loads them one at a time and
 * shows whichever network has an ad ready. refillWaterFall builds the queue in one of two ways:
 * from the next entry of the downloaded sequence plus that entry's own fallback list, or from
 * every registered network except "video". internalLoad then takes names off the front, skips
 * those that already failed this pass, and asks the matching adapter to fetch. The adapters report
 * back through the ApponAdsListener callbacks. A failure records the name and moves on to the next
 * one; a success clears the loading flag and tells AppOnAds. waterFall and the network list are
 * static, so every instance shares them.
 */
package com.garlevel.adssdk.adsai;

import android.app.Activity;
import android.util.Log;

import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnAdmobFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

import java.util.Vector;

public class AdsAI implements ApponAdsListener {

    public static final String DEBUG_TAG = "NewAds";
    /**
     * Ordered names to try. internalLoad takes them from the front, and refillWaterFall clears and
     * rebuilds the queue.
     */
    public static Vector<String> waterFall = new Vector<String>();
    /**
     * Registered networks, matched by name ignoring case and surrounding spaces. The constructor
     * appends to this list, so each new instance adds another entry named "ad".
     */
    public static Vector<AdNetwork> allAdNetowrks = new Vector<AdNetwork>();
    /**
     * Adapter last picked for loading. showAd and isAdAvailable check it before any other adapter.
     */
    private static AppOnFullScreenAbstractAd currentADNetowrk;
    private static String defaultAdNetowrkName = "ad";

    /**
     * Names that reported a load failure during the current pass. internalLoad skips them and
     * clears the list once the queue runs dry.
     */
    Vector<String> faildWaterfallADs = new Vector<String>();

    WaterfallGenerator waterfallGenerator;
    /**
     * Entries of the downloaded sequence not used yet. Each refill takes one from the front.
     */
    Vector<String> currentSequence = new Vector<String>();
    /**
     * Set after the downloaded sequence is first copied, so the check that skips the last shown ad
     * runs only on that first copy.
     */
    boolean firstTimeLoad = false;
    private String loadingAd = null;
    private boolean alreadyRemoved = false;
    private boolean firstTime = false;
    private AppOnAds appOnAds;

    public AdsAI(Activity context, AppOnAds appOnAds) {
        System.out.println("ConsentForm:  AdsAI ");
        this.appOnAds = appOnAds;
        allAdNetowrks.add(new AdNetwork("ad", new AppOnAdmobFullscreenAd(context, this)));
        // Until a load runs, the default network counts as the current one.
        currentADNetowrk = findAd(defaultAdNetowrkName);


        waterfallGenerator = new WaterfallGenerator(this);

    }

    public WaterfallGenerator getWaterfallGenerator() {
        return waterfallGenerator;
    }

    public Vector<String> getCurrentSequence() {
        return currentSequence;
    }

    public static Vector<AdNetwork> getAllAdNetowrks() {
        return allAdNetowrks;
    }

    /**
     * Example: a downloaded sequence [a, b] where a's fallback list is [c, x] and x is
     * unregistered. The first call copies [a, b], queues a and c, and leaves [b] for the next
     * call.
     */
    public void refillWaterFall() {
        waterFall.removeAllElements();
        // The download is copied only after the previous copy is used up, so a sequence is never
        // appended twice.
        if (waterfallGenerator.isDataDownloaded() && currentSequence.size() == 0 && waterfallGenerator.getDownloadedSequenceSize() > 0) {
            //add all from download sequence, skipping the first ad if it was the last one shown

            currentSequence.addAll(waterfallGenerator.getDownloadedSequence());
            if (!firstTimeLoad && currentSequence.size() > 0) {
                // If the ad shown last heads the sequence, it is dropped so the same network does
                // not lead again.
                if (lastAdAlreadyShown != null && lastAdAlreadyShown.equalsIgnoreCase(currentSequence.get(0))) {
                    alreadyRemoved = true;
                    currentSequence.remove(0);
                }
            }
            firstTimeLoad = true;

        } else if (waterFall.size() == 0 && currentSequence.size() == 0) {
//            no downloaded sequence available: use all registered networks except video
            for (AdNetwork adNetwork : allAdNetowrks) {
                if (!"video".equalsIgnoreCase(adNetwork.getAdNetowrkName())) {
                    waterFall.add(adNetwork.getAdNetowrkName().trim());
                }
            }
        }

        if (currentSequence.size() != 0) {
            waterFall.add(currentSequence.get(0));
            currentSequence.remove(0);
            // The queue was cleared above, so index 0 is the entry just taken. Its info supplies
            // the fallback names.
            AdInfo info = waterfallGenerator.findAdInfo(waterFall.get(0));

            String[] temp = info.getWaterfall();
            for (int i = 0; i < temp.length; i++) {
                // A fallback name is kept only if it is registered and the generator does not
                // filter it.
                if (isAdRegister(temp[i]) && !waterfallGenerator.isFallFilltered(temp[i]))
                    waterFall.add(temp[i]);
            }
        }
    }

    private boolean isItemExist(Vector<String> items, String textToSearch) {
        for (String string : faildWaterfallADs) {
            if (string.trim().equalsIgnoreCase(textToSearch.trim())) {
                return true;
            }
        }
        return false;
    }

    public String getLoadingAd() {
        return loadingAd;
    }

    /**
     * When nothing usable is left, this clears the failures and refills but starts no load. The
     * next load then comes from another loadWaterfallAD or adFailedToLoad call.
     */
    private void internalLoad() {
        while (waterFall.size() > 0 && isItemExist(faildWaterfallADs, waterFall.get(0))) {
            waterFall.remove(0);
        }
        if (waterFall.size() > 0) {
            isAdLoading = true;
            // Start time that loadWaterfallAD uses to drop a loading flag older than 20 seconds.
            timeHold = System.currentTimeMillis();
            String networkName = waterFall.get(0);
            loadingAd = networkName;
            waterFall.remove(0);
            // findAd resolves unknown names to the default network.
            AppOnFullScreenAbstractAd ad = findAd(networkName);
            waterfallGenerator.setRetryInfo(ad);
            currentADNetowrk = ad;
            Log.v(DEBUG_TAG, "Going to load.. : " + networkName + " Retry for: " + ad.getRetrayCount());
            // An adapter that already holds an ad is not fetched again. The flag is cleared at
            // once because no load callback will follow.
            if (!ad.isAdLoaded()) {
                ad.fetchAd();
            } else {
                Log.v(DEBUG_TAG, "Already Loaded for : " + networkName);
                isAdLoading = false;
            }
        } else {
            faildWaterfallADs.removeAllElements();
            refillWaterFall();
        }
    }

    long timeHold;

    private boolean isAdLoading = false;

    /**
     * True only when the data is downloaded, the sequence has not been copied yet, the override
     * has not been used, and the network being loaded differs from the head of the queue.
     */
    public boolean isSomeotherAdLoading() {
        if (waterFall == null || waterFall.isEmpty()) return false;
        boolean ans = (waterfallGenerator.isDataDownloaded() &&
                !firstTimeLoad &&
                loadingAd != null) && (!loadingAd.equals(waterFall.get(0))) && !firstTime;
        return ans;
    }

    /**
     * A call made while a load is in flight clears the flag and returns. The exception is when
     * isSomeotherAdLoading holds: firstTime is then set, which turns that check off for good, and
     * the load restarts.
     */
    public void loadWaterfallAD() {
//        This is hack if is ad loading is set to be not loading for more than 20 seconds then make it not loading
        if ((System.currentTimeMillis() - timeHold) >= 20000 && isAdLoading) {
            isAdLoading = false;
        }
        if (isAdLoading) {
            isAdLoading = false;
            if (!isSomeotherAdLoading())
                return;
            else
                firstTime = true;
        }
        isAdLoading = false;
        faildWaterfallADs.removeAllElements();
        refillWaterFall();
        internalLoad();
    }

    private String lastAdAlreadyShown;

    /**
     * Checks the current adapter, then the default, then each registered network in order. The
     * name of whichever is shown is recorded so the first sequence copy can skip it. Returns
     * "Default" when nothing is ready.
     */
    public String showAd() {
        if (currentADNetowrk != null && currentADNetowrk.isAdLoaded()) {
            this.lastAdAlreadyShown = currentADNetowrk.getName();
            currentADNetowrk.displayAd();
            return currentADNetowrk.getName();
        } else if (findAd(defaultAdNetowrkName).isAdLoaded()) {
            this.lastAdAlreadyShown = defaultAdNetowrkName;
            findAd(defaultAdNetowrkName).displayAd();
            return defaultAdNetowrkName;
        } else {
            for (AdNetwork adNetowrk : allAdNetowrks) {
                if (adNetowrk.getAdNetwork().isAdLoaded()) {
                    this.lastAdAlreadyShown = adNetowrk.getAdNetowrkName();
                    adNetowrk.getAdNetwork().displayAd();
                    return adNetowrk.getAdNetwork().getName();
                }
            }
        }
        return "Default";
    }

    /**
     * Uses the same lookup order as showAd. In the last pass, a ready "video" network yields false
     * while cachedVideoAdsCheck is still false. Every path sets that flag, so this false answer
     * can only come from the first call.
     */
    public boolean isAdAvailable() {
        if (currentADNetowrk != null && currentADNetowrk.isAdLoaded()) {
            cachedVideoAdsCheck = true;

            return true;
        } else if (findAd(defaultAdNetowrkName).isAdLoaded()) {
            cachedVideoAdsCheck = true;
            return true;
        } else {

            for (AdNetwork adNetowrk : allAdNetowrks) {
                if (adNetowrk.getAdNetwork().isAdLoaded()) {

                    if (!cachedVideoAdsCheck && adNetowrk.getAdNetwork().getName().equalsIgnoreCase("video")) {
                        cachedVideoAdsCheck = true;
                        return false;
                    } else {
                        adNetowrk.getAdNetwork().displayAd();
                        cachedVideoAdsCheck = true;
                        return true;
                    }

                }
            }

            cachedVideoAdsCheck = true;
        }
        return false;
    }

    boolean cachedVideoAdsCheck = false;


    public boolean isAdRegister(String networkName) {
        for (AdNetwork adNetowrk : allAdNetowrks) {
            if (adNetowrk.getAdNetowrkName().trim().equalsIgnoreCase(networkName.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown name falls back to the default network. If the default is not registered either,
     * the first registered entry is returned, and get(0) throws when the list is empty.
     */
    public AppOnFullScreenAbstractAd findAd(String networkName) {
        for (AdNetwork adNetowrk : allAdNetowrks) {
            if (adNetowrk.getAdNetowrkName().trim().equalsIgnoreCase(networkName.trim())) {
                return adNetowrk.getAdNetwork();
            }
        }
        if (!defaultAdNetowrkName.trim().equalsIgnoreCase(networkName.trim())) {
//            return default network
            return findAd(defaultAdNetowrkName);
        }

        return allAdNetowrks.get(0).getAdNetwork();
    }

    @Override
    public void adFailedToLoad(final String networkName) {
        isAdLoading = false;
        Log.v(DEBUG_TAG, "Ad Failed to load..: " + networkName);
        faildWaterfallADs.add(networkName);
        internalLoad();

    }

    @Override
    public void adClicked(String networkName) {
        AppOnAds.instance.adClickedForAnalytics(networkName);
    }

    @Override
    public void adLoaded(String networkName) {
        Log.v(DEBUG_TAG, "Ad Got Loaded..: " + networkName);
        isAdLoading = false;
        // The generator counts the network as used before AppOnAds learns an ad is ready.
        waterfallGenerator.increaseUsedRefrenceCount(networkName);
        appOnAds.adLoaded();
    }

    @Override
    public void requestReload(String networkName) {
        // The network name is not passed on; the reload always asks for "default".
        appOnAds.reloadMopubAd("default");
    }

    /**
     * Pairs a registry name with its adapter. The constructor also sets the same name on the
     * adapter, so the adapter's getName matches the registry key.
     */
    class AdNetwork {
        AppOnFullScreenAbstractAd adNetwork;


        String adNetowrkName;

        public AdNetwork(String adNetowrkName, AppOnFullScreenAbstractAd ad) {
            this.adNetowrkName = adNetowrkName;
            this.adNetwork = ad;
            ad.setName(adNetowrkName);
        }

        public String getAdNetowrkName() {
            return adNetowrkName;
        }

        public AppOnFullScreenAbstractAd getAdNetwork() {
            return adNetwork;
        }
    }
}
