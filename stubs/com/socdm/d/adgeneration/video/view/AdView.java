/* Stand-in for the AdGeneration SDK's video ad view (com.socdm.d.adgeneration.video.view.AdView):
 * an empty view. Not the real SDK. */
package com.socdm.d.adgeneration.video.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.video.ADGPlayerAdManager;

public class AdView extends FrameLayout {

    public AdView(Context context, ADGPlayerAdManager manager, Object configuration) {
        super(context);
    }

    public VastPlayer getVastPlayer() {
        return null;
    }
}
