/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): a banner view that shows nothing. A load
 * reports loaded (or failed when failLoad is set) to its AdListener on the main looper; pause,
 * resume and destroy are recorded in paused and destroyed. Not the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    /** Set by a test to make every banner load fail. */
    public static boolean failLoad;

    public boolean paused;
    public boolean destroyed;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real AdView, no ad size or unit id must be set before loading.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null)
                return;
            if (failLoad)
                listener.onAdFailedToLoad(3);
            else
                listener.onAdLoaded();
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
