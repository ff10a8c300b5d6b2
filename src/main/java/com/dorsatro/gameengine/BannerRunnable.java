package com.dorsatro.gameengine;

/**
 * Runs the Nend banner load on the thread this runnable is posted to.
 */
class BannerRunnable implements Runnable {
    // Objects
    final NendAdManager.NendBannerHolder holder;
    final NendAdManager owner;

    BannerRunnable(NendAdManager.NendBannerHolder holder, NendAdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        holder.load();
    }
}
