package com.dorsatro.gameengine;

/**
 * When run, it only reloads the interstitial.
 */
class DelayedDismissTask implements Runnable {
    DelayedDismissTask(AdManager.InterstitialAd2 holder, AdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    public void run() {
        holder.load();
    }

    final AdManager.InterstitialAd2 holder;

    final AdManager owner;

}
