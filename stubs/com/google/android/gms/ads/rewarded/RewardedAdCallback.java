/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the older rewarded-ad show callback with an int
 * error code. Not the real SDK.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }

    public abstract void onUserEarnedReward(RewardItem rewardItem);
}
