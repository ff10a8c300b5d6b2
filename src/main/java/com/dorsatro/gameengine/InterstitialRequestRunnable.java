/*
 * Reloads the holder's existing interstitial ad on the UI thread, using a fresh request built by
 * the owning manager.
 */
package com.dorsatro.gameengine;

class InterstitialRequestRunnable implements Runnable {
    // Objects
    final AdMobManager.InterstitialHolder holder;

    InterstitialRequestRunnable(AdMobManager.InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Start new advertisement instance
        holder.interstitialAd.loadAd(holder.getOwner().createAdRequest());
    }
}
