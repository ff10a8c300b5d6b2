/*
 * Passes the holder's offer-load events to a NativeAdLoader and to the caller's listener. When an
 * offer arrives, it builds a fresh loader with the manager's context and extras and starts it over
 * the given slots. It registers the loader by request id and detaches the previous loader's
 * listener, so only the newest loader reports. Ready and failure events go straight to the
 * listener.
 */
package com.anythink.nativead.loader;

import sdk.core.common.error.AdError;
import sdk.core.common.offer.Offer;

import com.anythink.core.common.BaseAdHolder;
import com.anythink.nativead.api.NativeAdLoadListener;

import java.util.List;

final class AdLoadCallback implements BaseAdHolder.OfferLoadListener {
    final NativeAdManager manager;
    final NativeAdLoadListener listener;

    AdLoadCallback(NativeAdManager mgr, NativeAdLoadListener cb) {
        this.manager = mgr;
        this.listener = cb;
    }

    @Override
    public final void onOfferLoaded(String reqId, Offer ad, List<Offer.OfferSlot> units) {
        NativeAdLoader loader = new NativeAdLoader(this.manager.contextRef.get());
        loader.listener = this.listener;
        loader.extras = this.manager.extras;
        loader.doLoad(this.manager.placementId, reqId, ad, units);
        this.manager.loaderMap.put(reqId, loader);
        // Clearing the old loader's listener stops a superseded request from reaching the caller
        // once a newer one has started.
        if (this.manager.lastLoader != null) {
            ((NativeAdLoader) this.manager.lastLoader).listener = null;
        }
        this.manager.lastLoader = loader;
    }

    @Override
    public final void onAdReady() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public final void onOfferLoadFailed(AdError error) {
        if (this.listener != null) {
            this.listener.onAdLoadFailed(error);
        }
    }
}
