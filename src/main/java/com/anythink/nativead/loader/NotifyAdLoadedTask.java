/*
 * Scheduled runnable that tells the loader's current listener the ad loaded; a null listener is
 * skipped.
 */
package com.anythink.nativead.loader;

final class NotifyAdLoadedTask implements Runnable {
    final NativeAdLoader loader;

    NotifyAdLoadedTask(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (this.loader.listener != null) {
            this.loader.listener.onAdLoaded();
        }
    }
}
