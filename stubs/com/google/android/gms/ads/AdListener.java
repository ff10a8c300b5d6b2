/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the older AdListener with int error codes, the
 * sink that AdView and InterstitialAd report to. Not the real SDK.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
