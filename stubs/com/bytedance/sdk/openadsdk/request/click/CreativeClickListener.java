/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request.click;

import android.content.Context;

import com.bytedance.sdk.openadsdk.request.model.AdModel;

/** Click listener for an ad's creative. */
public class CreativeClickListener extends AdClickListener {
    public CreativeClickListener(Context context, AdModel adModel, String adTag, int adType) {
        super(context, adModel, adTag, adType);
    }
}
