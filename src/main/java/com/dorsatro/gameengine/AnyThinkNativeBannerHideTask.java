/*
 * Hides the native banner's container, then detaches it from the application's ads layout if that
 * layout exists and the container has a parent. The container is hidden first, so it stays
 * invisible even when it can't be removed.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class AnyThinkNativeBannerHideTask implements Runnable {
    final AdManager.NativeBannerAd holder;

    AnyThinkNativeBannerHideTask(AdManager.NativeBannerAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.container.setVisibility(View.INVISIBLE);

        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        if (layout != null && holder.container.getParent() != null) {
            layout.removeView(holder.container);
        }
    }
}
