package com.dorsatro.gameengine;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Callback that puts a loaded bitmap into the target ImageView.
 */
class BitmapViewCallback implements ImageLoader.BitmapCallback {
    final AdGenerationAds.AdViewHolder holder;
    final ImageView view;

    BitmapViewCallback(AdGenerationAds.AdViewHolder holder, ImageView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onBitmapReady(Bitmap bmp) {
        // Runs on whichever thread ImageLoader calls back on.
        this.view.setImageBitmap(bmp);
    }
}
