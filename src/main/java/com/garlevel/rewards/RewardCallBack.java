package com.garlevel.rewards;

/**
 * Answer of RewardEngine.checkReward.
 */
public interface RewardCallBack {

    /**
     * A daily reward is due; day counts the days the reward has been given, from 1.
     */
    void showReward(int day);

    /**
     * No reward is due today.
     */
    void nothingRetured();
}
