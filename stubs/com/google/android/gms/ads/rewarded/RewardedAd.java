/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the older RewardedAd. A load reports loaded (or
 * failed when failLoad is set); a show reports opened, the reward, then closed (or failed to show
 * when failShow is set; closed with no reward when closedEarly is set). Each goes to the callback
 * handed in, on the main looper. Not the real SDK.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    /** Set by a test to make every rewarded load fail. */
    public static boolean failLoad;
    /** Set by a test to make every rewarded show fail. */
    public static boolean failShow;
    /** Set by a test to close every shown ad before the reward is earned. */
    public static boolean closedEarly;

    /**
     * The ad unit id is ignored here; the real RewardedAd loads ads for it.
     */
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoad)
                callback.onRewardedAdFailedToLoad(3);
            else
                callback.onRewardedAdLoaded();
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failShow) {
                callback.onRewardedAdFailedToShow(0);
                return;
            }
            callback.onRewardedAdOpened();
            if (!closedEarly)
                callback.onUserEarnedReward(new RewardItem() {});
            callback.onRewardedAdClosed();
        });
    }
}
