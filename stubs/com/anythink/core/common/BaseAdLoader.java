/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.base.adapter.BaseAdapter;
import com.anythink.core.common.base.BaseAd;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import sdk.core.common.error.AdError;
import sdk.core.common.offer.Offer;

/** Loader for one request. */
public abstract class BaseAdLoader {
    protected WeakReference<Context> contextRef;
    protected Offer offer;

    protected BaseAdLoader(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    protected void loadAds(String placementId, String requestId, Offer offer, List<Offer.OfferSlot> slots) {
        this.offer = offer;
    }

    public abstract void loadAdapter(BaseAd ad, Offer.OfferSlot slot, Map<String, Object> requestParams);

    public abstract void notifyLoaded();

    public abstract void notifyLoadFailed(AdError error);

    public void onAdapterLoaded(BaseAdapter adapter, List<?> ads) {
    }

    public void onAdapterLoadFailed(BaseAdapter adapter, AdError error) {
    }
}
