/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the reward of the legacy rewarded-video API; it
 * carries nothing. Not the real SDK.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
