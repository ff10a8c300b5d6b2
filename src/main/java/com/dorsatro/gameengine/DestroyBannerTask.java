package com.dorsatro.gameengine;

/**
 * Destroys the holder's ad view on the UI thread; the view must not be used afterwards.
 */
class DestroyBannerTask implements Runnable {
    DestroyBannerTask(AdManager2.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.destroy();
    }

    private final AdManager2.BannerHolder holder;
}
