package com.garlevel.adssdk.adsai;

import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Holds the downloaded waterfall configuration: the order of networks, each network's fallbacks
 * and retry count, and the networks filtered out. Until a configuration is downloaded it holds
 * none, and AdsAI uses every registered network. It also counts the ads loaded per network.
 */
public class WaterfallGenerator {

    private AdsAI adsAI;
    private boolean dataDownloaded = false;
    private Vector<String> downloadedSequence = new Vector<String>();
    private Map<String, AdInfo> adInfos = new HashMap<String, AdInfo>();
    private Map<String, Integer> retryCounts = new HashMap<String, Integer>();
    private Set<String> filtered = new HashSet<String>();
    private Map<String, Integer> usedCounts = new HashMap<String, Integer>();

    public WaterfallGenerator(AdsAI adsAI) {
        this.adsAI = adsAI;
    }

    public boolean isDataDownloaded() {
        return dataDownloaded;
    }

    public int getDownloadedSequenceSize() {
        return downloadedSequence.size();
    }

    public Vector<String> getDownloadedSequence() {
        return downloadedSequence;
    }

    /**
     * A network without configured fallbacks gets an empty list, never null.
     */
    public AdInfo findAdInfo(String name) {
        AdInfo info = adInfos.get(name.trim().toLowerCase());
        if (info == null) {
            info = new AdInfo(new String[0]);
        }
        return info;
    }

    public boolean isFallFilltered(String name) {
        return filtered.contains(name.trim().toLowerCase());
    }

    /**
     * Applies the configured retry count of the ad's network; without one the ad keeps its own.
     */
    public void setRetryInfo(AppOnFullScreenAbstractAd ad) {
        Integer retry = retryCounts.get(ad.getName().trim().toLowerCase());
        if (retry != null) {
            ad.setRetryCount(retry);
        }
    }

    public void increaseUsedRefrenceCount(String name) {
        String key = name.trim().toLowerCase();
        Integer count = usedCounts.get(key);
        usedCounts.put(key, count == null ? 1 : count + 1);
    }
}
