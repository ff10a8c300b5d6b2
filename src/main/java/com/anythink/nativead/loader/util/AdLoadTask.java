/*
 * Scheduled runnable that calls the adapter's native load with the prepared request params and
 * local extras.
 */
package com.anythink.nativead.loader.util;

import sdk.core.common.error.ErrorFactory;

import android.content.Context;

import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdLoadCallback;

import java.util.Map;

final class AdLoadTask implements Runnable {
    final BaseNativeAdapter ad;
    final Context context;
    final NativeAdLoadCallback listener;
    final Map params;
    final Map extras;

    AdLoadTask(BaseNativeAdapter ad, Context context, NativeAdLoadCallback listener, Map params, Map localParams) {
        this.ad = ad;
        this.context = context;
        this.listener = listener;
        this.params = params;
        this.extras = localParams;
    }

    @Override
    public final void run() {
        // Any throwable from the adapter, errors included, becomes a load failure with code 2006
        // and the exception's message, so the callback still hears back.
        try {
            this.ad.loadNativeAd(this.context, this.listener, this.params, this.extras);
        } catch (Throwable error) {
            error.printStackTrace();
            this.listener.onLoadFailed(this.ad, ErrorFactory.createError("2006", "", error.getMessage()));
        }
    }
}
