package com.dorsatro.gameengine;

/**
 * Runnable that passes null to the banner view's a method.
 */
class NullCallbackTask implements Runnable {
    final AdManager.NativeBannerAd holder;

    NullCallbackTask(AdManager.NativeBannerAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.bannerView.a(null);
    }

}
