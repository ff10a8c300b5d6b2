/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.base.adapter.BaseAdapter;
import com.anythink.core.common.base.BaseAd;
import com.anythink.core.common.entity.TrackingInfo;

import java.util.List;

import sdk.core.common.error.AdError;
import sdk.core.common.offer.Offer;

/** Load task for one offer slot. */
public abstract class BaseAdTask {
    protected Offer adConfig;
    protected Offer.OfferSlot ad;

    public BaseAdTask(long startTime, long timeout, Offer.OfferSlot slot, TrackingInfo info) {
        this.ad = slot;
    }

    public void start() {
    }

    public abstract void onTick(long startTime);

    protected abstract void loadAd(Context context, long startTime, BaseAd ad);

    public void onAdLoaded(Context context, long startTime, BaseAdapter adapter, List<?> ads) {
    }

    public void onAdLoadFailed(long startTime, BaseAdapter adapter, AdError error) {
    }
}
