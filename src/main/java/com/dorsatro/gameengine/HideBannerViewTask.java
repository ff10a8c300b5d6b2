/*
 * Runnable counterpart to AddBannerViewTask for one banner holder. It makes the container
 * invisible first and then detaches it.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

/**
 * Hides the container and takes it off the ads layout.
 */
class HideBannerViewTask implements Runnable {
    HideBannerViewTask(AdMobManager.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.container.setVisibility(View.INVISIBLE);
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        // Removal is skipped when there is no ads layout or the container has no parent, so a
        // second run only sets visibility again.
        if (layout != null && holder.container.getParent() != null)
            layout.removeView(holder.container);
    }

    private final AdMobManager.BannerHolder holder;
}
