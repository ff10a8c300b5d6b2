/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common.entity;

public class TrackingInfo {
    public int getNetworkType() {
        return 0;
    }

    public String getCacheKey() {
        return null;
    }
}
