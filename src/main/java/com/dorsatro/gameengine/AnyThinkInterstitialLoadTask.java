/*
 * Runnable that makes a single call to a() on the interstitial holder's ad object.
 */
package com.dorsatro.gameengine;

class AnyThinkInterstitialLoadTask implements Runnable {
    AnyThinkInterstitialLoadTask(AdManager.InterstitialAd holder) {
        this.holder = holder;
    }

    public void run() {
        holder.ad.a();
    }

    final AdManager.InterstitialAd holder;

}
