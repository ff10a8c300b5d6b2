/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.base.adapter;

import com.anythink.core.common.base.BaseAd;
import com.anythink.core.common.entity.TrackingInfo;

public abstract class BaseAdapter extends BaseAd {
    public abstract boolean isAdReady();

    public TrackingInfo getTrackingInfo() {
        return null;
    }
}
