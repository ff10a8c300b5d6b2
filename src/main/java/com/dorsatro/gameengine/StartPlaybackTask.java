package com.dorsatro.gameengine;

/**
 * Runnable wrapper so the call can be posted to another thread.
 */
class StartPlaybackTask implements Runnable {
    StartPlaybackTask(AdManager.InterstitialAd2 holder) {
        this.holder = holder;
    }

    public void run() {
        holder.ad.b();
    }

    final AdManager.InterstitialAd2 holder;

}
