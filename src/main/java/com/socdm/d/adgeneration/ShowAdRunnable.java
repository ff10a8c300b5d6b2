/*
 * Starts ad display: finishes any mediation, prepares the start, requests an ad, then refreshes
 * the automatic refresh timer and schedules the next rotation.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.AdIDUtils;
import com.socdm.d.adgeneration.utils.LogUtils;

class ShowAdRunnable implements Runnable {
    private ADG adg;

    ShowAdRunnable(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void run() {
        // When AdIDUtils.getGooglePSSet() is false and middleware is NONE, no ad is requested; a
        // warning is logged instead.
        if (!AdIDUtils.getGooglePSSet() && adg.middleware == ADGConsts.ADGMiddleware.NONE) {
            LogUtils.w("Please get the Google Play services SDK to show ads");
            return;
        }

        adg.finishMediation();

        adg.prepareStart();

        adg.requestAd();

        adg.refreshAutomaticRefreshTimer();

        adg.scheduleNextRotation();
    }
}
