package com.dorsatro.gameengine;

/**
 * Runnable that calls a on the rewarded ad's a method.
 */
class PrimaryCallTask implements Runnable {
    final AdManager.RewardedVideoAd holder;

    PrimaryCallTask(AdManager.RewardedVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ad.a();
    }

}
