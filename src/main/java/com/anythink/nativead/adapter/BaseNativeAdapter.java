package com.anythink.nativead.adapter;

import android.content.Context;

import java.util.Map;

/**
 * Base for native-format adapters; subclasses deliver loaded ads through a NativeAdLoadCallback
 * instead of reporting readiness.
 */
public abstract class BaseNativeAdapter extends com.anythink.core.base.adapter.BaseAdapter {

    /**
     * Always returns false for native adapters.
     */
    @Override
    public boolean isAdReady() {
        return false;
    }

    /**
     * Loads native ads and reports the result to {@code listener}.
     */
    public abstract void loadNativeAd(Context context,
                                      NativeAdLoadCallback listener, Map<String, Object> serviceExtras, Map<String, Object> localExtras);
}
