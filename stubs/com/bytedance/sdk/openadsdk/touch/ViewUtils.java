/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.touch;

import android.view.View;

public final class ViewUtils {
    /** The view's position on screen, or null without a view. */
    public static int[] getLocation(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /** The view's width and height, or null without a view. */
    public static int[] getSize(View view) {
        return view == null ? null : new int[]{view.getWidth(), view.getHeight()};
    }
}
