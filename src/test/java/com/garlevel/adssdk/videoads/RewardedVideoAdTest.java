package com.garlevel.adssdk.videoads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.horizondrive.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rewarded video once the game has set up its ads: a video asked for with showRewardedAd pays the
 * reward once; a plain ad (showAd, as the ad rotation shows it) pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class RewardedVideoAdTest {

    @Test
    public void rewardedVideoPaysOncePlainAdNever() throws Exception {
        GameDriver game = new GameDriver();
        try {
            assertEquals(9, game.waitForState(9, 400));
            RewardedVideoAd ads = RewardedVideoAd.getInstance();
            assertTrue(ads.isRewardedVideoAdAvailable());
            final int[] rewards = new int[1];
            ads.setListener(new RewardedVideoAdListener() {
                @Override
                public void adAvailable() {
                }

                @Override
                public void rewardCoins() {
                    rewards[0]++;
                }
            });

            ads.showRewardedAd();
            assertEquals(1, rewards[0]);
            assertTrue(ads.isAdAvailable());
            ads.showAd();
            assertEquals(1, rewards[0]);
            ads.showRewardedAd();
            assertEquals(2, rewards[0]);
        } finally {
            RewardedVideoAd.getInstance().setListener(game.activity);
            game.close();
        }
    }
}
