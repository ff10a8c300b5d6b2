/*
 * Relays show-time events of the newer AdMob rewarded ad to the rewarded video adapter's
 * showListener. The adapter's rewarded flag tells the first reward of a showing apart from later
 * ones.
 */
package com.anythink.network.admob;

import sdk.core.common.error.ErrorFactory;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

final class RewardedAdCallbackListener extends RewardedAdCallback {
    final AdmobATRewardedVideoAdapter adapter;

    RewardedAdCallbackListener(AdmobATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRewardedAdClosed() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdClosed(adapter);
        }
    }

    @Override
    public final void onRewardedAdFailedToShow(int error) {
        if (adapter.showListener != null) {
            // Here the SDK error code goes in the third argument of the built error.
            adapter.showListener.onAdShowFailed(adapter, ErrorFactory.createError("4001", "", String.valueOf(error)));
        }
    }

    @Override
    public final void onRewardedAdOpened() {
        // Clearing the flag on open lets each new showing report onRewardEarned again.
        adapter.rewarded = false;
        if (adapter.showListener != null) {
            adapter.showListener.onAdOpened(adapter);
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // onRewardEarned fires only for the first reward of a showing, while onRewarded fires on
        // every reward callback.
        if (!adapter.rewarded) {
            adapter.rewarded = true;
            if (adapter.showListener != null) {
                adapter.showListener.onRewardEarned(adapter);
            }
        }
        if (adapter.showListener != null) {
            adapter.showListener.onRewarded(adapter);
        }
    }
}
