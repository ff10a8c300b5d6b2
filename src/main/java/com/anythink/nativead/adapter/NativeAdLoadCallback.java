/*
 * Reports a native load's outcome: the adapter with its list of ads, or the adapter and an error.
 */
package com.anythink.nativead.adapter;

import sdk.core.common.error.AdError;

import java.util.List;

public interface NativeAdLoadCallback {
    void onLoadSucceeded(BaseNativeAdapter baseNativeAdapter, List<NativeAdElement> nativeAds);
    void onLoadFailed(BaseNativeAdapter baseNativeAdapter, AdError error);
}
