/*
 * Handles AdMob callbacks for one native load task, routing load failures to the native ad's
 * loadListener and reporting clicks.
 */
package com.anythink.network.admob;

import sdk.core.common.error.AdError;
import sdk.core.common.error.ErrorFactory;

import com.google.android.gms.ads.AdListener;

final class NativeAdListener extends AdListener {
    final NativeAdLoadTask loadTask;

    NativeAdListener(NativeAdLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onAdClicked() {
        AdmobATNativeAd admobATNativeAd = loadTask.nativeAd;
        // clickState 0 means no click seen yet. Whichever of onAdClicked (state 1) or
        // onAdLeftApplication (state 2) arrives first claims it, and only that callback reports
        // clicks from then on, so one tap that fires both is reported once.
        if (admobATNativeAd.clickState == 0) {
            admobATNativeAd.clickState = 1;
        }

        if (admobATNativeAd.clickState == 1) {
            admobATNativeAd.notifyAdClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        AdError adError = ErrorFactory.createError("4001", String.valueOf(error), "");
        loadTask.nativeAd.loadListener.onFail(adError);
    }

    @Override
    public final void onAdLeftApplication() {
        AdmobATNativeAd admobATNativeAd = loadTask.nativeAd;
        // For example, once onAdClicked has set 1, the state stays 1 here, the next test fails and
        // no second click is sent.
        if (admobATNativeAd.clickState == 0) {
            admobATNativeAd.clickState = 2;
        }
        if (admobATNativeAd.clickState == 2) {
            admobATNativeAd.notifyAdClicked();
        }
    }

    @Override
    public final void onAdImpression() {

    }
}
