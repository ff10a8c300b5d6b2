/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.common.entity.TrackingInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.core.common.error.AdError;
import sdk.core.common.offer.Offer;

/** One holder per placement ID. */
public abstract class BaseAdHolder {
    private static final Map<String, BaseAdHolder> HOLDERS = new HashMap<>();

    public Context appContext;
    public WeakReference<Context> contextRef;
    public String placementId;
    public BaseAdTask adTask;
    public Map<String, BaseAdLoader> loaderMap = new HashMap<>();
    public BaseAdLoader lastLoader;

    public interface OfferLoadListener {
        void onOfferLoaded(String requestId, Offer offer, List<Offer.OfferSlot> slots);

        void onAdReady();

        void onOfferLoadFailed(AdError error);
    }

    protected BaseAdHolder(Context context, String placementId) {
        this.placementId = placementId;
        updateContext(context);
    }

    public static BaseAdHolder getHolder(String placementId) {
        return HOLDERS.get(placementId);
    }

    public static void putHolder(String placementId, BaseAdHolder holder) {
        HOLDERS.put(placementId, holder);
    }

    public void updateContext(Context context) {
        this.appContext = context.getApplicationContext();
        this.contextRef = new WeakReference<>(context);
    }

    /** Loads no offer: nothing is reported to the listener. */
    public void startLoad(Context context, String format, String placementId, boolean refresh, OfferLoadListener listener) {
    }

    public abstract void startAdTask(Offer.OfferSlot slot, TrackingInfo info);
}
