/*
 * Runnable that adds the banner container to the ads layout when it has no parent, then makes it
 * visible.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class ShowBannerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;

    ShowBannerTask(AdGenerationAds.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
        if (null != adsLayout) {
            // The parent check stops a repeated show from adding an attached view again, which
            // Android rejects with an exception; with no ads layout the container is made visible
            // but stays unattached.
            if (null == holder.container.getParent()) {
                adsLayout.addView(holder.container, holder.containerParams);
            }
        }
        holder.container.setVisibility(View.VISIBLE);
    }
}
