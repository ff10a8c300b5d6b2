package com.dorsatro.gameengine;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Callback that puts a loaded bitmap into the target ImageView, the same way as
 * BitmapViewCallback.
 */
class BitmapViewCallbackAlt implements ImageDownloadTask.BitmapCallback {
    final AdGenerationAds.AdViewHolder holder;
    final ImageView view;

    BitmapViewCallbackAlt(AdGenerationAds.AdViewHolder holder, ImageView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onBitmapReady(Bitmap bmp) {
        this.view.setImageBitmap(bmp);
    }
}
