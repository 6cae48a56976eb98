package com.garlevel.adssdk.adsai;

/**
 * The fallback networks of one network: the names tried after it, in order.
 */
public class AdInfo {

    private String[] waterfall;

    public AdInfo(String[] waterfall) {
        this.waterfall = waterfall;
    }

    public String[] getWaterfall() {
        return waterfall;
    }
}
