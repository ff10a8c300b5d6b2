/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the older rewarded-ad load callback with an int
 * error code. Not the real SDK.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
