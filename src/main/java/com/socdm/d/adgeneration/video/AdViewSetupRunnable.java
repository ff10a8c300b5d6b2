/*
 * Builds and attaches the inline video ad view if the manager is ready, and otherwise reports
 * NO_AD. Any old view is detached. A new AdView is built from the pending manager and the
 * manager's configuration, then added full width to the container. Its VAST player is wired to an
 * AdManagerVastEventListener that reports back to the manager.
 */
package com.socdm.d.adgeneration.video;

import android.view.ViewGroup;

import com.google.android.gms.common.util.CollectionUtils;
import com.socdm.d.adgeneration.video.utils.Views;
import com.socdm.d.adgeneration.video.view.AdView;

class AdViewSetupRunnable implements Runnable
{
    final ADGPlayerAdManager manager;
    private ADGPlayerAdManager pendingManager;
    private ViewGroup container;

    AdViewSetupRunnable(ADGPlayerAdManager manager, ADGPlayerAdManager pendingManager, ViewGroup container) {
        this.manager = manager;
        this.pendingManager = pendingManager;
        this.container = container;
    }

    @Override
    public void run() {
        if (this.manager.isReady()) {
            if (this.manager.adView != null) {
                // Removing the previous view first keeps the container from holding two ad views
                // when setup runs again.
                Views.removeFromParent(this.manager.adView);
                this.manager.adView = null;
            }
            this.manager.adView = new AdView(this.manager.context, this.pendingManager, this.manager.configuration);
            this.manager.adContainer = this.container;
            // The view fills the container's width, and its height follows its content.
            this.manager.adContainer.addView(this.manager.adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ADGPlayerAdManager.access$3400(this.manager);
            this.manager.activity.getApplication().unregisterActivityLifecycleCallbacks(this.manager.lifecycleCallbacks);
            // Unregistering first keeps the same callbacks from being registered twice on a
            // repeated setup, which would deliver each lifecycle event twice.
            this.manager.activity.getApplication().registerActivityLifecycleCallbacks(this.manager.lifecycleCallbacks);
            this.manager.adView.getVastPlayer().setVastVideoEventListenerForManger(new AdManagerVastEventListener(this));
            // ADGPlayerAdManager.access$3700 is called only when the VAST ad lists at least one
            // verification.
            if (manager.adView.getVastPlayer() != null &&
                    manager.adView.getVastPlayer().getVastAd() != null &&
                    !CollectionUtils.isEmpty(manager.adView.getVastPlayer().getVastAd().getVerifications())) {
                ADGPlayerAdManager.access$3700(this.manager);
            }
        } else {
            this.manager.onFailedToPlayAd(ADGPlayerError.NO_AD);
        }
    }
}
