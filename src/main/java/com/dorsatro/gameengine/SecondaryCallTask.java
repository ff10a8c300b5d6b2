package com.dorsatro.gameengine;

/**
 * Runnable that calls a on the rewarded ad's b method.
 */
class SecondaryCallTask implements Runnable {
    final AdManager.RewardedVideoAd holder;

    SecondaryCallTask(AdManager.RewardedVideoAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ad.b();
    }

}
