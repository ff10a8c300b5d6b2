/*
 * Per-placement holder for native ads, kept in BaseAdHolder's shared registry so repeated
 * getInstance calls for one placement reuse one manager. load stores the caller's extras and
 * starts a load whose events come back through AdLoadCallback. startAdTask runs a NativeAdLoadTask
 * for the given slot, carrying the same extras, and keeps it as the current task. Cached results
 * and offer details are read back by placement and by id.
 */
package com.anythink.nativead.loader;

import android.content.Context;

import sdk.core.common.offer.Offer;
import sdk.core.common.offer.OfferManager;

import com.anythink.core.common.AdCacheManager;
import com.anythink.core.common.BaseAdHolder;
import com.anythink.core.common.entity.AdResult;
import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.nativead.api.NativeAdInfo;
import com.anythink.nativead.api.NativeAdLoadListener;
import com.anythink.nativead.base.NativeAd;
import com.anythink.nativead.adapter.BaseNativeAdapter;

import java.util.Map;

public class NativeAdManager extends BaseAdHolder {
    Map<String, Object> extras;

    private NativeAdManager(Context context, String placementID) {
        super(context, placementID);
    }

    public final AdResult getCachedAd() {
        AdResult returnAdResult = AdCacheManager.getInstance().getCache(this.appContext, this.placementId, null);
        // Returns null unless the cache entry exists and holds both a NativeAd and a
        // BaseNativeAdapter, so callers can rely on both casts.
        if (returnAdResult == null || !(returnAdResult.getAd() instanceof NativeAd) || !(returnAdResult.getAdapter() instanceof BaseNativeAdapter)) {
            return null;
        }
        NativeAd nativeAd = (NativeAd) returnAdResult.getAd();
        // Copies the adapter's tracking info onto the ad on each fetch.
        nativeAd.setTrackingInfo(returnAdResult.getAdapter().getTrackingInfo());
        return returnAdResult;
    }

    public static NativeAdManager getInstance(Context context, String placementID) {
        BaseAdHolder holder = BaseAdHolder.getHolder(placementID);
        // A holder of another type registered under the same placement id is replaced by a new
        // manager.
        if (holder == null || !(holder instanceof NativeAdManager)) {
            holder = new NativeAdManager(context, placementID);
            BaseAdHolder.putHolder(placementID, holder);
        }
        // The context is refreshed even for an existing holder, so the latest caller's context is
        // used.
        holder.updateContext(context);
        return (NativeAdManager) holder;
    }

    public final void load(Map<String, Object> local, NativeAdLoadListener listener) {
        // The extras map is held by reference and later handed to tasks and loaders; each load
        // replaces it for the whole manager.
        this.extras = local;
        startLoad(this.appContext, "0", this.placementId, false, new AdLoadCallback(this, listener));
    }

    @Override
    public final void startAdTask(Offer.OfferSlot unit, TrackingInfo info) {
        NativeAdLoadTask task = new NativeAdLoadTask(System.currentTimeMillis(), unit.getTimeout(), unit, info);
        task.extras = this.extras;
        this.adTask = task;
        this.adTask.start();
    }

    public final void fillInfo(NativeAdInfo info, String id) {
        Offer ad = OfferManager.getInstance(this.appContext).getOffer(id);
        if (ad != null) {
            // flag becomes true only when the offer's flag equals 1. With no stored offer, info is
            // left unchanged.
            info.flag = ad.getFlag() == 1;
            info.value = ad.getValue();
        }
    }
}
