package com.dorsatro.gameengine;

/**
 * Shows the interstitial for the given placement, on the UI thread.
 */
class ShowInterstitialTask implements Runnable {
    ShowInterstitialTask(VideoAdManager.InterstitialAdListener holder, String placement) {
        this.holder = holder;
        this.placement = placement;
    }

    @Override
    public void run() {
        a.g.c.X.i(placement);
    }

    private final VideoAdManager.InterstitialAdListener holder;
    private final String placement;
}
