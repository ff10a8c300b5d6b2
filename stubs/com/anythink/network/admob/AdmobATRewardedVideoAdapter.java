/* Stand-in for the AnyThink SDK's AdMob adapter: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.network.admob;

import com.anythink.core.base.adapter.AdapterListener;
import com.anythink.core.base.adapter.BaseAdapter;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class AdmobATRewardedVideoAdapter extends BaseAdapter {
    AdapterListener loadListener;
    AdapterListener showListener;
    boolean loaded;
    boolean rewarded;
    RewardedAd rewardedAd;
}
