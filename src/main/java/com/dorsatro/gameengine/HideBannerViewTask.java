package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

/**
 * Hides the container. Removal from the ads layout happens only when the container has no parent.
 */
class HideBannerViewTask implements Runnable {
    HideBannerViewTask(AdManager2.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.container.setVisibility(View.INVISIBLE);
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        if (layout != null && holder.container.getParent() == null)
            layout.removeView(holder.container);
    }

    private final AdManager2.BannerHolder holder;
}
