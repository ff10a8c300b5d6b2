package com.dorsatro.gameengine;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load result for the rewarded video. Success marks it ready. Failure leaves loading set until a
 * 60 s timer clears it.
 */
class RewardedLoadCallback extends RewardedAdLoadCallback {
    // Objects
    final RewardedAdLoadTask holder;

    RewardedLoadCallback(RewardedAdLoadTask holder) {
        super();

        this.holder = holder;
    }

    @Override
    public void onRewardedAdLoaded() {
        // Update loading and loaded status
        holder.parent.loading = false;
        holder.parent.loaded = true;

        // Check if video callback enabled
        if(CommonFunction.getInstance().getVideoCallback()) {
            // Process video ready
            CommonFunction.onAdsVideoReady();
        }
    }

    /**
     * Loading stays true here on purpose, so no reload can start before the timer finishes.
     */
    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // Set unvalidated status
        holder.parent.loaded = false;

        // Schedule retry
        new RewardedRetryTimer(this, 60000L, 1000L).start();
    }
}
