package com.dorsatro.gameengine;

/**
 * Shows the interstitial for the placement held in message, on the UI thread.
 */
class ShowInterstitialTask implements Runnable {
    ShowInterstitialTask(VideoAdManager.InterstitialAdListener holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        a.g.c.X.i(message);
    }

    private final VideoAdManager.InterstitialAdListener holder;
    private final String message;
}
