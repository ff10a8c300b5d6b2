package com.dorsatro.gameengine;

/**
 * Runnable that triggers loading of the rewarded video ad.
 */
class AnyThinkRewardedCreateTask implements Runnable {
    final AdManager.RewardedVideoAd holder;
    final AdManager owner;

    AnyThinkRewardedCreateTask(AdManager.RewardedVideoAd holder, AdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner is not read. The holder's load() does all the work.
        holder.load();
    }
}
