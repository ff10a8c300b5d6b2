package com.dorsatro.gameengine;

/**
 * Pauses the holder's ad view; it runs as a posted UI-thread task.
 */
class PauseBannerTask implements Runnable {
    PauseBannerTask(AdManager2.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.pause();
    }

    private final AdManager2.BannerHolder holder;
}
