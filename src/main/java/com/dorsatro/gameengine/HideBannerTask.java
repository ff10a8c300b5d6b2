package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

/**
 * Hides the banner view, then removes it from the ads layout if it is attached.
 */
class HideBannerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;

    HideBannerTask(AdGenerationAds.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.container.setVisibility(View.INVISIBLE);

        FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
        if (null != adsLayout) {
            if (null != holder.container.getParent())
                adsLayout.removeView(holder.container);
        }
    }
}
