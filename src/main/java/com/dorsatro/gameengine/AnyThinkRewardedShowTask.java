/*
 * Wraps the holder's ad call in a Runnable, so the caller chooses which thread runs it.
 */
package com.dorsatro.gameengine;

/**
 * Shows the loaded rewarded video ad.
 */
class AnyThinkRewardedShowTask implements Runnable {
    final AdManager.RewardedVideoAd holder;

    AnyThinkRewardedShowTask(AdManager.RewardedVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ad.b();
    }

}
