/* Stand-in for the AnyThink SDK's AdMob adapter: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.network.admob;

import com.anythink.nativead.custom.adapter.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import sdk.core.common.error.AdError;

/** One AdMob native ad. */
public class AdmobATNativeAd extends NativeAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    String adUnitId;
    int mediaAspectRatio;
    int clickState;
    LoadListener loadListener;

    public interface LoadListener {
        void onSuccess(NativeAd nativeAd);

        void onFail(AdError error);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    }

    public void notifyAdClicked() {
    }

    public void notifyAdVideoStart() {
    }

    public void notifyAdVideoEnd() {
    }
}
