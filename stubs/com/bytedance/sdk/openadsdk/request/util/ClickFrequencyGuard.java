/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request.util;

public final class ClickFrequencyGuard {
    /** Never throttles. */
    public static boolean allowClick() {
        return true;
    }
}
