package com.dorsatro.gameengine;

/**
 * Runs the Nend banner load on the thread this runnable is posted to.
 */
class BannerRunnable implements Runnable {
    // Objects
    final NendAdManager.FullBoardAd holder;
    final NendAdManager owner;

    BannerRunnable(NendAdManager.FullBoardAd holder, NendAdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        holder.load();
    }
}
