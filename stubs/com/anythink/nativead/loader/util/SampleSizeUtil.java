/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.nativead.loader.util;

import android.graphics.BitmapFactory;

public final class SampleSizeUtil {
    /** Never downsamples. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        return 1;
    }
}
