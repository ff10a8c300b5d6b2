/*
 * Relays events of the older AdMob rewarded video API to the rewarded video adapter. Load outcomes
 * go to loadListener and display events to showListener. The adapter's rewarded flag makes each
 * showing report its reward at most once.
 */
package com.anythink.network.admob;

import sdk.core.common.error.ErrorFactory;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class RewardedVideoListener implements RewardedVideoAdListener {

    final AdmobATRewardedVideoAdapter adapter;

    RewardedVideoListener(AdmobATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRewarded(RewardItem reward) {
        // Whichever of this callback or onRewardedVideoCompleted arrives first sends both
        // onRewardEarned and onRewarded; the other then finds rewarded true and does nothing.
        if (!adapter.rewarded) {
            adapter.rewarded = true;
            if (adapter.showListener != null) {
                adapter.showListener.onRewardEarned(adapter);
            }

            if (adapter.showListener != null) {
                adapter.showListener.onRewarded(adapter);
            }
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdClosed(adapter);
        }
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int error) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoadFailed(adapter, ErrorFactory.createError("4001", "", String.valueOf(error)));
        }
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdLeftApplication(adapter);
        }
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        // Unlike the newer rewarded load listener, success here only sets loaded and notifies,
        // adding no cache entry.
        adapter.loaded = true;

        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoaded(adapter);
        }
    }

    /**
     * Left empty because opening is reported from onRewardedVideoStarted instead.
     */
    @Override
    public final void onRewardedVideoAdOpened() {

    }

    @Override
    public final void onRewardedVideoCompleted() {
        if (!adapter.rewarded) {
            adapter.rewarded = true;
            if (adapter.showListener != null) {
                adapter.showListener.onRewardEarned(adapter);
            }
            if (adapter.showListener != null) {
                adapter.showListener.onRewarded(adapter);
            }
        }
    }

    @Override
    public final void onRewardedVideoStarted() {
        // Resetting the flag when playback starts re-arms the reward for this showing.
        adapter.rewarded = false;
        if (adapter.showListener != null) {
            adapter.showListener.onAdOpened(adapter);
        }
    }
}
