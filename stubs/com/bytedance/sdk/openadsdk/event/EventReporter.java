/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.event;

import android.content.Context;

import com.bytedance.sdk.openadsdk.request.model.AdModel;
import com.bytedance.sdk.openadsdk.request.model.ClickInfo;

import java.util.Map;

public final class EventReporter {
    /** Reports nothing. */
    public static void reportClick(Context context, String event, AdModel adModel, ClickInfo clickInfo, String adTag, boolean handled, Map<String, Object> trackParams) {
    }
}
