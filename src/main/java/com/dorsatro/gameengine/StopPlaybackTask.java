package com.dorsatro.gameengine;

/**
 * Runnable wrapper so the call can be posted to another thread.
 */
class StopPlaybackTask implements Runnable {
    StopPlaybackTask(AdManager.InterstitialAd2 holder) {
        this.holder = holder;
    }

    public void run() {
        holder.ad.a();
    }

    final AdManager.InterstitialAd2 holder;

}
