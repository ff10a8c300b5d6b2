/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.request.model.AdModel;
import com.com.bytedance.overseas.sdk.download.DownloadHandler;

public final class AdClickHandler {
    /** Handles no click. */
    public static boolean handleClick(Context context, AdModel adModel, int adType, TTNativeAd nativeAd, TTNativeExpressAd expressAd, String adTag, DownloadHandler downloadHandler, boolean isKsAd) {
        return false;
    }
}
