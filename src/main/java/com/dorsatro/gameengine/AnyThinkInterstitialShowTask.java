/*
 * Runnable that makes a single call to b() on the interstitial holder's ad object.
 */
package com.dorsatro.gameengine;

class AnyThinkInterstitialShowTask implements Runnable {
    AnyThinkInterstitialShowTask(AdManager.InterstitialAd holder) {
        this.holder = holder;
    }

    public void run() {
        holder.ad.b();
    }

    final AdManager.InterstitialAd holder;

}
