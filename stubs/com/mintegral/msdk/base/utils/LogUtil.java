/* Stand-in for the Mintegral SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.mintegral.msdk.base.utils;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
