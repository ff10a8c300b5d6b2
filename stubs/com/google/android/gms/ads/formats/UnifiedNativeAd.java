/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): a loaded unified native ad; it carries nothing.
 * Not the real SDK.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
