/*
 * Runnable that attaches a banner holder's container to the application's ads layout, using the
 * holder's stored layout params, and then makes it visible.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class AddBannerViewTask implements Runnable {
    AddBannerViewTask(AdMobManager.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        FrameLayout layout = SmartApplication.getInstance().getAdsLayout();
        // The container is added only when it has no parent, since Android throws on adding a view
        // that already has one. Visibility is still set when the layout is null.
        if (layout != null && holder.container.getParent() == null)
            layout.addView(holder.container, holder.containerParams);
        holder.container.setVisibility(View.VISIBLE);
    }

    private final AdMobManager.BannerHolder holder;
}
