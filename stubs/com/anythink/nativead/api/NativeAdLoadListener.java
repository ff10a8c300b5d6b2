/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.nativead.api;

import sdk.core.common.error.AdError;

public interface NativeAdLoadListener {
    void onAdLoaded();

    void onAdLoadFailed(AdError error);
}
