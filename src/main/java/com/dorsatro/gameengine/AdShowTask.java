/*
 * Runnable that places a native ad holder's container in the application's ads layout, using the
 * holder's layout params, and then makes it visible.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class AdShowTask implements Runnable {
    final AdManager.NativeAd holder;

    AdShowTask(AdManager.NativeAd holder) {
        this.holder = holder;
    }

    public void run() {
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        if (layout != null) {
            // addView throws if the view already has a parent, so a container that is already
            // attached is left where it is.
            if (holder.container.getParent() == null)
                layout.addView(holder.container, holder.layoutParams);
        }
        holder.container.setVisibility(View.VISIBLE);
    }
}
