/* Stand-in for the AnyThink SDK's AdMob adapter: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.network.admob;

import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdElement;

import java.util.ArrayList;
import java.util.List;

/** Native adapter: collects the ads of parallel loads. */
public abstract class AdmobATAdapter extends BaseNativeAdapter {
    int failCount;
    List<NativeAdElement> nativeAds = new ArrayList<>();
}
