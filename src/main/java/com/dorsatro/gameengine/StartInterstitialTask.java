/*
 * Runnable posted to the UI thread by the InterstitialAdListener constructor; running it calls
 * that listener's start, which registers it and sets loading.
 */
package com.dorsatro.gameengine;

class StartInterstitialTask implements Runnable {
    StartInterstitialTask(VideoAdManager.InterstitialAdListener holder, VideoAdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        holder.start();
    }

    private final VideoAdManager.InterstitialAdListener holder;
    private final VideoAdManager owner;
}
