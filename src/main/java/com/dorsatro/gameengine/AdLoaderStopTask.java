package com.dorsatro.gameengine;

/**
 * Runnable wrapper around the native ad loader call.
 */
class AdLoaderStopTask implements Runnable {
    AdLoaderStopTask(AdManager.NativeAd holder) {
        this.holder = holder;
    }

    public void run() {
        holder.adLoader.c();
    }

    final AdManager.NativeAd holder;
}
