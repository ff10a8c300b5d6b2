/*
 * Shows a Nend interstitial on the given activity and, when rewardOnShow is set and the
 * interstitial callback is enabled, reports a reward as soon as the show succeeds.
 */
package com.dorsatro.gameengine;

import android.app.Activity;

import net.nend.android.NendAdInterstitial;

class NendShowRunnable implements Runnable {
    // Objects
    final NendAdManager owner;
    final Activity activity;

    // Variables
    final boolean rewardOnShow;

    NendShowRunnable(NendAdManager owner, Activity activity, boolean rewardOnShow) {
        this.owner = owner;
        this.activity = activity;

        this.rewardOnShow = rewardOnShow;
    }

    @Override
    public void run() {
        // Get ad result
        NendAdInterstitial.NendAdInterstitialShowResult result = NendAdInterstitial.showAd(activity);

        // Switch result
        switch (result) {
            // Only a successful show grants the reward, and it fires at show time rather than on
            // close.
            case AD_SHOW_SUCCESS:
                // Check if reward on show
                if(rewardOnShow) {
                    // Check if interstitial callback is active
                    if(CommonFunction.getInstance().getInterstitialCallback()) {
                        // Process reward
                        CommonFunction.onAdsInterstitialReward();
                    }
                }
                break;
            // Every other show result is ignored, and no failure callback is sent.
            default:
                break;
        }
    }
}
