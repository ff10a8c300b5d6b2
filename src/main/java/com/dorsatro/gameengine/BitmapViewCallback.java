/*
 * Callback for a finished image download that sets the received bitmap on the ImageView it was
 * built with; the holder is stored alongside.
 */
package com.dorsatro.gameengine;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BitmapViewCallback implements ImageDownloadTask.BitmapCallback {
    final AdGenerationAds.AdViewHolder holder;
    final ImageView view;

    BitmapViewCallback(AdGenerationAds.AdViewHolder holder, ImageView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onBitmapReady(Bitmap bmp) {
        // Runs on the UI thread, where ImageDownloadTask calls back.
        this.view.setImageBitmap(bmp);
    }
}
