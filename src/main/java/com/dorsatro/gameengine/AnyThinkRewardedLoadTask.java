package com.dorsatro.gameengine;

/**
 * Asks the rewarded video ad for a new load.
 */
class AnyThinkRewardedLoadTask implements Runnable {
    final AdManager.RewardedVideoAd holder;

    AnyThinkRewardedLoadTask(AdManager.RewardedVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // holder.ad must be non-null when this task runs.
        holder.ad.a();
    }

}
