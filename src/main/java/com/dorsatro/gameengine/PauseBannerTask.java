/*
 * Runnable that, when run, calls pause on the ad view held by the given banner holder.
 */
package com.dorsatro.gameengine;

class PauseBannerTask implements Runnable {
    PauseBannerTask(AdMobManager.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.pause();
    }

    private final AdMobManager.BannerHolder holder;
}
