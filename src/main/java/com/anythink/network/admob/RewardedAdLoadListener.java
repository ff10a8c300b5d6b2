/*
 * Relays the load outcome of the newer AdMob rewarded ad. Success marks the adapter loaded, stores
 * adapter.rewardedAd in the AdMobATInitManager cache under the tracking cache key, then notifies
 * loadListener. Failure notifies first, then removes that key from the cache.
 */
package com.anythink.network.admob;

import sdk.core.common.error.ErrorFactory;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    final AdmobATRewardedVideoAdapter adapter;

    RewardedAdLoadListener(AdmobATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRewardedAdFailedToLoad(int error) {
        if (adapter.loadListener != null) {
            // The SDK error code is carried as the third argument.
            adapter.loadListener.onAdLoadFailed(adapter, ErrorFactory.createError("4001", "", String.valueOf(error)));
        }
        AdMobATInitManager.getInstance().removeCache(adapter.getTrackingInfo().getCacheKey());
    }

    @Override
    public final void onRewardedAdLoaded() {
        adapter.loaded = true;
        AdMobATInitManager.getInstance().addCache(adapter.getTrackingInfo().getCacheKey(), adapter.rewardedAd);
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoaded(adapter);
        }
    }
}
