/*
 * Main-thread runnable that hands a downloaded bitmap to the task's callback. The soft reference
 * may already be cleared, so the callback can receive null.
 */
package com.anythink.nativead.loader;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

final class BitmapDeliverTask implements Runnable {
    final BitmapDownloadTask task;
    final SoftReference<Bitmap> bitmapRef;

    BitmapDeliverTask(BitmapDownloadTask task, SoftReference<Bitmap> ref) {
        this.task = task;
        this.bitmapRef = ref;
    }

    @Override
    public final void run() {
        if (this.task.callback != null) {
            this.task.callback.onSuccess(this.bitmapRef.get());
        }
    }
}
