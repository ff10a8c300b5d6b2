/*
 * Relays AdMob interstitial events to the interstitial adapter: load outcomes go to its
 * loadListener and display events to its showListener. Load results also keep the shared
 * AdMobATInitManager cache in step, keyed by the adapter's tracking cache key.
 */
package com.anythink.network.admob;

import sdk.core.common.error.ErrorFactory;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final AdmobATInterstitialAdapter adapter;

    InterstitialAdListener(AdmobATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClosed() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdClosed(adapter);
        }
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoadFailed(adapter, ErrorFactory.createError("4001", String.valueOf(error), ""));
        }
        // A failed load drops any ad cached under this key, after the listener has been told.
        AdMobATInitManager.getInstance().removeCache(adapter.getTrackingInfo().getCacheKey());
    }

    @Override
    public final void onAdLeftApplication() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public final void onAdLoaded() {
        // loaded is set before caching and notifying, so a listener reacting to onAdLoaded already
        // sees it true.
        adapter.loaded = true;
        AdMobATInitManager.getInstance().addCache(adapter.getTrackingInfo().getCacheKey(), adapter.interstitialAd);
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoaded(adapter);
        }
    }

    @Override
    public final void onAdOpened() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdOpened(adapter);
        }
    }
}
