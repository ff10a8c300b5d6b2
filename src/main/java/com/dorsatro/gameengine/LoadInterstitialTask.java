/*
 * Runnable posted by the interstitial listener's loadIfNeeded; when run, it makes the call
 * a.g.c.X.b().
 */
package com.dorsatro.gameengine;

class LoadInterstitialTask implements Runnable {
    LoadInterstitialTask(VideoAdManager.InterstitialAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        a.g.c.X.b();
    }

    private final VideoAdManager.InterstitialAdListener holder;
}
