package com.dorsatro.gameengine;

/**
 * This assumes interstitialAd was created, which isReady() ensured before this was posted.
 */
class InterstitialShowRunnable implements Runnable {
    // Objects
    final AdManager2.InterstitialHolder holder;

    InterstitialShowRunnable(AdManager2.InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.interstitialAd.show();
    }
}
