/*
 * Runs a native ad request over offer slots through the base loader and dispatches each native
 * adapter with this loader's offer and extras. Adapter results pass through TrackingListener,
 * which stamps the network type before handing them to the base loader. The final loaded and
 * failed notices are posted through TaskScheduler to whichever listener is set when they run.
 */
package com.anythink.nativead.loader;

import android.content.Context;

import sdk.core.common.error.AdError;
import sdk.core.common.offer.Offer;

import com.anythink.core.common.BaseAdLoader;
import com.anythink.core.common.base.BaseAd;
import com.anythink.core.common.base.TaskScheduler;
import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdLoadCallback;
import com.anythink.nativead.api.NativeAdLoadListener;
import com.anythink.nativead.loader.util.NativeAdDispatcher;

import java.util.List;
import java.util.Map;

public final class NativeAdLoader extends BaseAdLoader {
    private NativeAdLoadCallback trackingListener = new TrackingListener(this);
    Map<String, Object> extras;
    NativeAdLoadListener listener;

    protected NativeAdLoader(Context context) {
        super(context);
    }

    @Override
    public final void loadAdapter(BaseAd ad, Offer.OfferSlot unit, Map<String, Object> requestParams) {
        // Only BaseNativeAdapter instances are dispatched here; any other ad type gets no load
        // call from this method.
        if (ad instanceof BaseNativeAdapter) {
            NativeAdDispatcher.dispatchLoad(this.contextRef.get(), (BaseNativeAdapter) ad, this.offer, unit, requestParams, this.extras, this.trackingListener);
        }
    }

    protected final void doLoad(String placementId, String requestId, Offer offer, List<Offer.OfferSlot> slots) {
        super.loadAds(placementId, requestId, offer, slots);
    }

    @Override
    public final void notifyLoaded() {
        // Posted rather than called directly, and the listener is read when the task runs. A
        // listener cleared in between, as AdLoadCallback does for a superseded loader, gets no
        // callback.
        TaskScheduler.getInstance().post(new NotifyAdLoadedTask(this));
    }

    @Override
    public final void notifyLoadFailed(AdError code) {
        TaskScheduler.getInstance().post(new NotifyAdFailedTask(this, code));
    }
}
