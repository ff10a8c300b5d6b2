/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.com.bytedance.overseas.sdk.download;

import android.content.Context;

import com.bytedance.sdk.openadsdk.request.model.AdModel;

/** Downloads nothing. */
public class DirectDownloader {
    public static DirectDownloader create(Context context, AdModel adModel, String adTag) {
        return new DirectDownloader();
    }

    public void start() {
    }
}
