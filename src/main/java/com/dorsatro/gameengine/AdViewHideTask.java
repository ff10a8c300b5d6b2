/*
 * Runnable that hides a banner holder's container and then detaches it from the application's ads
 * layout, undoing AdViewShowTask.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class AdViewHideTask implements Runnable {
    final AdManager.BannerAd holder;

    AdViewHideTask(AdManager.BannerAd holder) {
        this.holder = holder;
    }

    public void run() {
        // Hiding happens first and still happens when there is no ads layout to detach from.
        holder.container.setVisibility(View.INVISIBLE);
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        if (layout != null) {
            // A container that is already detached is skipped, so a second hide only resets
            // visibility.
            if (holder.container.getParent() != null)
                layout.removeView(holder.container);
        }
    }
}
