/*
 * Runnable that, when run, calls destroy on the ad view held by the given banner holder.
 */
package com.dorsatro.gameengine;

class DestroyBannerTask implements Runnable {
    DestroyBannerTask(AdMobManager.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.destroy();
    }

    private final AdMobManager.BannerHolder holder;
}
