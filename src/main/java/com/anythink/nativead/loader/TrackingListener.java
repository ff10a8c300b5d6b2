/*
 * Adapter callback inside NativeAdLoader that tags each returned element with the adapter's
 * network type before passing success to the loader. Failures pass straight through.
 */
package com.anythink.nativead.loader;

import sdk.core.common.error.AdError;

import com.anythink.core.common.entity.TrackingInfo;
import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdElement;
import com.anythink.nativead.adapter.NativeAdLoadCallback;

import java.util.List;

final class TrackingListener implements NativeAdLoadCallback {
    final NativeAdLoader loader;

    TrackingListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadSucceeded(BaseNativeAdapter ad, List<NativeAdElement> elements) {
        // Tagging is skipped for a null adapter, a null or empty list, or missing tracking info.
        // The loader is still notified with the same arguments either way.
        if (!(ad == null || elements == null || elements.size() <= 0 || ad.getTrackingInfo() == null)) {
            TrackingInfo info = ad.getTrackingInfo();
            for (NativeAdElement element : elements) {
                element.setNetworkType(info.getNetworkType());
            }
        }
        this.loader.onAdapterLoaded(ad, elements);
    }

    @Override
    public final void onLoadFailed(BaseNativeAdapter ad, AdError error) {
        this.loader.onAdapterLoadFailed(ad, error);
    }
}
