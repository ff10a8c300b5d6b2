/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.nativead.base;

import com.anythink.core.common.entity.TrackingInfo;

public class NativeAd {
    private TrackingInfo trackingInfo;

    public void setTrackingInfo(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }
}
