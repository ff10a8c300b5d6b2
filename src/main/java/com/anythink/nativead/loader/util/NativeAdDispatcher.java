/*
 * Fills the request params for a native adapter load, then posts the actual load to TaskScheduler.
 */
package com.anythink.nativead.loader.util;

import android.content.Context;

import sdk.core.common.offer.Offer;

import com.anythink.core.common.base.TaskScheduler;
import com.anythink.core.common.util.DeviceUtil;
import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdElement;
import com.anythink.nativead.adapter.NativeAdLoadCallback;

import java.util.Map;

public final class NativeAdDispatcher {
    public static void dispatchLoad(Context context, BaseNativeAdapter ad, Offer offer, Offer.OfferSlot unit, Map<String, Object> requestParams, Map<String, Object> localParams, NativeAdLoadCallback listener) {
        try {
            boolean enableAutoPlay;
            // auto play needs network status -2 and auto play enabled in the offer
            if (DeviceUtil.getNetworkStatus(context) == -2 && offer.getAutoPlay() == 1) {
                enableAutoPlay = true;
            } else {
                enableAutoPlay = false;
            }
            // Writes into the caller's map, so the same map handed to the adapter carries the
            // auto-play flag and the slot's request count.
            requestParams.put(NativeAdElement.IS_AUTO_PLAY_KEY, enableAutoPlay);
            requestParams.put(NativeAdElement.AD_REQUEST_NUM, unit.getRequestNum());
        } catch (Exception e) {
        }
        // The load is posted even when filling the params threw, for example with a null offer or
        // map, leaving those keys unset.
        TaskScheduler.getInstance().post(new AdLoadTask(ad, context, listener, requestParams, localParams));
    }
}
