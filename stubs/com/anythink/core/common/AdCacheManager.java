/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.common.entity.AdResult;

public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /** Holds nothing. */
    public AdResult getCache(Context context, String placementId, String requestId) {
        return null;
    }
}
