/* Stand-in for the AdGeneration SDK's view helper (com.socdm.d.adgeneration.video.utils.Views). Not the real SDK. */
package com.socdm.d.adgeneration.video.utils;

import android.view.View;
import android.view.ViewGroup;

public class Views {

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
