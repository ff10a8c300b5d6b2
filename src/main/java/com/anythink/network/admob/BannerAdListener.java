/*
 * Forwards AdMob banner events for one AdView to the banner adapter's listener, skipping each
 * event when no listener is set; closing is ignored.
 */
package com.anythink.network.admob;

import sdk.core.common.error.ErrorFactory;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class BannerAdListener extends AdListener {
    final AdmobATBannerAdapter adapter;
    final AdView adView;

    BannerAdListener(AdmobATBannerAdapter adapter, AdView adView) {
        this.adapter = adapter;
        this.adView = adView;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        if (adapter.listener != null) {
            // The SDK's integer error code goes, as text, into the second argument of the built
            // error.
            adapter.listener.onAdLoadFailed(adapter, ErrorFactory.createError("4001", String.valueOf(error), ""));
        }
    }

    @Override
    public final void onAdLeftApplication() {
        if (adapter.listener != null) {
            adapter.listener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public final void onAdLoaded() {
        // The view is stored on the adapter only once it has loaded, so a failed request leaves no
        // AdView on the adapter.
        adapter.adView = adView;
        if (adapter.listener != null) {
            adapter.listener.onAdLoaded(adapter);
        }
    }

    @Override
    public final void onAdOpened() {
        if (adapter.listener != null) {
            adapter.listener.onAdOpened(adapter);
        }
    }
}
