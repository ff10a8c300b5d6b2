/*
 * Ad task for one native slot. It looks up the stored offer by the config's id and dispatches the
 * adapter load. The request params are built from that id, and the caller's extras are passed
 * along. A forwarder routes the results back to this task together with the start time. Periodic
 * ticks are ignored.
 */
package com.anythink.nativead.loader;

import android.content.Context;

import sdk.core.common.offer.Offer;
import sdk.core.common.offer.OfferManager;

import com.anythink.core.common.BaseAdTask;
import com.anythink.core.common.base.BaseAd;
import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.loader.util.NativeAdDispatcher;

import java.util.Map;

public final class NativeAdLoadTask extends BaseAdTask {
    Map<String, Object> extras;

    public NativeAdLoadTask(long startTime, long timeout, Offer.OfferSlot adSlot, TrackingInfo info) {
        super(startTime, timeout, adSlot, info);
    }

    @Override
    public final void onTick(long startTime) {
    }

    @Override
    protected final void loadAd(Context context, long startTime, BaseAd ad) {
        Context applicationContext = context.getApplicationContext();
        String requestID = this.adConfig != null ? this.adConfig.getId() : "";
        Offer myOffer = OfferManager.getInstance(applicationContext).getOffer(requestID);
        // Results reach this task through LoadResultForwarder, carrying the application context
        // instead of the context passed in.
        NativeAdDispatcher.dispatchLoad(context, (BaseNativeAdapter) ad, myOffer, this.ad, Offer.createRequestParams(requestID, this.ad, ""), this.extras, new LoadResultForwarder(this, applicationContext, startTime));
    }
}
