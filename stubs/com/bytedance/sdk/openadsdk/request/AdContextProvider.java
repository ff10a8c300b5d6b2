/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request;

import android.content.Context;

public final class AdContextProvider {
    /** Holds no context. */
    public static Context getContext() {
        return null;
    }
}
