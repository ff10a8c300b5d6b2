/*
 * Adds the native banner's container to the ads layout with its stored layout params if it has no
 * parent yet, then makes it visible. With no ads layout, the container is still made visible but
 * stays detached.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class ShowAdViewTask implements Runnable {
    final AdManager.NativeBannerAd holder;

    ShowAdViewTask(AdManager.NativeBannerAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        if (layout == null) {
            // No suitable container available, just skip
        } else {
            // The parent check keeps the view from being added twice, which Android rejects with
            // an exception.
            if (holder.container.getParent() == null) {
                layout.addView(holder.container, holder.layoutParams);
            }
        }

        holder.container.setVisibility(View.VISIBLE);
    }
}
