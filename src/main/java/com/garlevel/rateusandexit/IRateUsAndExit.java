package com.garlevel.rateusandexit;

/**
 * Hears of the back key on the rate-us prompt.
 */
public interface IRateUsAndExit {

    void onBackRateUsEvent();
}
