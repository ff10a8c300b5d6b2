/*
 * Shows the holder's interstitial on the UI thread; setRewardOnClose posts it only after isReady
 * returns true.
 */
package com.dorsatro.gameengine;

class InterstitialShowRunnable implements Runnable {
    // Objects
    final AdMobManager.InterstitialHolder holder;

    InterstitialShowRunnable(AdMobManager.InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.interstitialAd.show();
    }
}
