package com.dorsatro.gameengine;

/**
 * Asks the native banner view for a new ad.
 */
class AnyThinkNativeBannerReloadTask implements Runnable {
    final AdManager.NativeBannerAd holder;

    AnyThinkNativeBannerReloadTask(AdManager.NativeBannerAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The only argument passed is null. bannerView must already exist.
        holder.bannerView.a(null);
    }

}
