package com.dorsatro.gameengine;

/**
 * Runs loadInterstitial on the UI thread, where the ad object is created.
 */
class InterstitialLoadRunnable implements Runnable {
    // Objects
    final AdManager2.InterstitialHolder holder;
    final AdManager2 owner;

    InterstitialLoadRunnable(AdManager2.InterstitialHolder holder, AdManager2 owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        holder.loadInterstitial();
    }
}
