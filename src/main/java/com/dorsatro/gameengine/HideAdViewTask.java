/*
 * Makes the native ad's container invisible, then detaches it from the ads layout when that layout
 * exists and the container is attached.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class HideAdViewTask implements Runnable {
    final AdManager.NativeAd holder;

    HideAdViewTask(AdManager.NativeAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Visibility is set before the removal check, so the ad stops showing even when there is
        // no ads layout.
        holder.container.setVisibility(View.INVISIBLE);

        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        // The removal only runs when the container is attached, as in AdViewHideTask.
        if (layout != null && holder.container.getParent() != null) {
            layout.removeView(holder.container);
        }
    }

}
