/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.base.adapter;

import sdk.core.common.error.AdError;

/** Load and show events an adapter reports. */
public interface AdapterListener {
    void onAdLoaded(BaseAdapter adapter);

    void onAdLoadFailed(BaseAdapter adapter, AdError error);

    void onAdOpened(BaseAdapter adapter);

    void onAdClosed(BaseAdapter adapter);

    void onAdLeftApplication(BaseAdapter adapter);

    void onAdShowFailed(BaseAdapter adapter, AdError error);

    void onRewardEarned(BaseAdapter adapter);

    void onRewarded(BaseAdapter adapter);
}
