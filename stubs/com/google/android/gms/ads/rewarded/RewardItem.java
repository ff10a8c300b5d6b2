/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the reward handed to
 * RewardedAdCallback.onUserEarnedReward; it carries nothing. Not the real SDK.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
