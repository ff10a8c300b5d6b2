/*
 * Runnable that attaches a banner holder's container to the application's ads layout with the
 * holder's layout params and shows it. AdViewHideTask undoes both steps.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class AdViewShowTask implements Runnable {
    final AdManager.BannerAd holder;

    AdViewShowTask(AdManager.BannerAd holder) {
        this.holder = holder;
    }

    public void run() {
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        if (layout != null) {
            if (holder.container.getParent() == null)
                layout.addView(holder.container, holder.layoutParams);
        }
        // Runs even without an ads layout, so a container attached earlier still becomes visible.
        holder.container.setVisibility(View.VISIBLE);
    }
}
