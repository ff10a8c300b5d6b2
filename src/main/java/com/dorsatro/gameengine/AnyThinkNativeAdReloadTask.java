package com.dorsatro.gameengine;

/**
 * Asks the native ad loader for a new ad.
 */
class AnyThinkNativeAdReloadTask implements Runnable {
    AnyThinkNativeAdReloadTask(AdManager.NativeAd holder) {
        this.holder = holder;
    }

    /**
     * holder.adLoader must exist by the time this runs, or run() throws.
     */
    public void run() {
        holder.adLoader.c();
    }

    final AdManager.NativeAd holder;
}
