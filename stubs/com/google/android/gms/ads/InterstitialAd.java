/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the older InterstitialAd. A load reports
 * loaded (or failed when failLoad is set); a show reports opened, then closed. Each goes to its
 * AdListener on the main looper. Not the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** Set by a test to make every interstitial load fail. */
    public static boolean failLoad;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoad)
                listener.onAdFailedToLoad(3);
            else
                listener.onAdLoaded();
        });
    }

    /**
     * Shows even with nothing loaded; the real InterstitialAd does not show then.
     */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
