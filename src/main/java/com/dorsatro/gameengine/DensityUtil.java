package com.dorsatro.gameengine;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels with the display density of the given context.
 */
public class DensityUtil {
    /**
     * Rounds to the nearest pixel: 50 dp at density 1.5 gives 75 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
