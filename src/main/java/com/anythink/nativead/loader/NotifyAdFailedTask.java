/*
 * Scheduled runnable that passes a load error to the loader's listener. The listener is read at
 * run time, so one cleared after posting receives nothing.
 */
package com.anythink.nativead.loader;

import sdk.core.common.error.AdError;

final class NotifyAdFailedTask implements Runnable {
    final NativeAdLoader loader;
    final AdError error;

    NotifyAdFailedTask(NativeAdLoader loader, AdError error) {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run() {
        if (this.loader.listener != null) {
            this.loader.listener.onAdLoadFailed(this.error);
        }
    }
}
