/*
 * Collects the results of several parallel native ad loads on one adapter and reports one combined
 * outcome. Every success or failure increments the adapter's failCount, which therefore counts
 * finished loads rather than failures, and successes also append to adapter.nativeAds. All of this
 * runs under the adapter's lock, so concurrent callbacks see consistent counts.
 */
package com.anythink.network.admob;

import sdk.core.common.error.AdError;
import sdk.core.common.error.ErrorFactory;

import com.anythink.nativead.custom.adapter.NativeAd;
import com.anythink.nativead.adapter.NativeAdLoadCallback;

final class AdmobNativeLoadListener implements AdmobATNativeAd.LoadListener {
    final AdmobATAdapter adapter;
    final NativeAdLoadCallback callback;
    final int targetCount;

    AdmobNativeLoadListener(AdmobATAdapter adapter, int targetCount, NativeAdLoadCallback callback) {
        this.adapter = adapter;
        this.targetCount = targetCount;
        this.callback = callback;
    }

    // Reports only after all requested ads have finished, successfully or not.
    private void dispatchResult(AdError error) {
        synchronized (adapter) {
            if (adapter.failCount >= targetCount) {
                // Example: with targetCount 3, two failures and one success, the third callback
                // sees failCount 3 and one ad, so success is reported with that single ad.
                if (adapter.nativeAds.size() > 0) {
                    if (callback != null) {
                        callback.onLoadSucceeded(adapter, adapter.nativeAds);
                    }
                } else if (adapter.failCount >= targetCount) {
                    AdError adError = error;
                    // Falls back to a built error with code "4001" when the failing callback
                    // carried no error.
                    if (adError == null) {
                        adError = ErrorFactory.createError("4001", "", "");
                    }
                    callback.onLoadFailed(adapter, adError);
                }
            }
        }
    }

    @Override
    public final void onFail(AdError error) {
        synchronized (adapter) {
            adapter.failCount += 1;
            dispatchResult(error);
        }
    }

    @Override
    public final void onSuccess(NativeAd nativeAd) {
        synchronized (adapter) {
            adapter.failCount += 1;
            adapter.nativeAds.add(nativeAd);
            dispatchResult(null);
        }
    }
}
