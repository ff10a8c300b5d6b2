package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

/**
 * Hides the banner view, then removes it from the ads layout under the parent check below.
 */
class HideBannerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;

    HideBannerTask(AdGenerationAds.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.view.setVisibility(View.INVISIBLE);

        FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
        if (null != adsLayout) {
            // removeView only runs when the view has no parent, so a view that is still attached
            // stays attached.
            if (null == holder.view.getParent())
                adsLayout.removeView(holder.view);
        }
    }
}
