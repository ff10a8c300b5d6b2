/*
 * Runnable that, when run, has the given holder create its ad view; the parent reference is only
 * stored.
 */
package com.dorsatro.gameengine;

class CreateBannerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;
    final AdGenerationAds parent;

    CreateBannerTask(AdGenerationAds.AdViewHolder holder, AdGenerationAds parent) {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void run() {
        holder.createAdView();
    }
}
