package com.dorsatro.gameengine;

/**
 * Creates the interstitial ad and starts its first load.
 */
class AnyThinkInterstitialCreateTask implements Runnable {
    AnyThinkInterstitialCreateTask(AdManager.InterstitialAd holder, AdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * owner is stored but never read. run() only calls holder.load().
     */
    public void run() {
        holder.load();
    }

    final AdManager.InterstitialAd holder;

    final AdManager owner;

}
