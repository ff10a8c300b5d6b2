/*
 * Main-thread runnable that reports a failed image download to the originating task's callback,
 * skipping a null callback.
 */
package com.anythink.nativead.loader;

final class FailureDeliverTask implements Runnable {
    final BitmapDownloadTask task;

    FailureDeliverTask(BitmapDownloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.task.callback != null) {
            this.task.callback.onFailure();
        }
    }
}
