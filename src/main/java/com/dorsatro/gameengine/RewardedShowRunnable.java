/*
 * Shows the rewarded ad on the UI thread; showWhenReady posts it only after the ad is ready and
 * the session lock is set.
 */
package com.dorsatro.gameengine;

class RewardedShowRunnable implements Runnable {
    // Objects
    final AdMobManager.RewardedVideoHolder holder;

    RewardedShowRunnable(AdMobManager.RewardedVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Show ad immediately
        holder.showRewardedAd();
    }
}
