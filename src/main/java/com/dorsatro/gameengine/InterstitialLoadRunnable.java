/*
 * Runs an interstitial holder's first ad load on the UI thread, where the holder's constructor
 * posts it; the stored owner is not used in run().
 */
package com.dorsatro.gameengine;

class InterstitialLoadRunnable implements Runnable {
    // Objects
    final AdMobManager.InterstitialHolder holder;
    final AdMobManager owner;

    InterstitialLoadRunnable(AdMobManager.InterstitialHolder holder, AdMobManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        holder.loadInterstitial();
    }
}
