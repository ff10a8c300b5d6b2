/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.core.common.util;

import android.content.Context;

public final class DeviceUtil {
    public static int getNetworkStatus(Context context) {
        return 0;
    }
}
