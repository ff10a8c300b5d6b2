/*
 * Starts a Nend interstitial load for one ad unit and spot, using the application context, on
 * whatever thread this runnable is posted to.
 */
package com.dorsatro.gameengine;

import com.dorsatro.secretmsg.SmartApplication;

import net.nend.android.NendAdInterstitial;

class NendLoadRunnable implements Runnable {
    // Objects
    final NendAdManager owner;

    // Variables
    final String adUnitId;
    final int spotId;

    NendLoadRunnable(NendAdManager owner, String adUnitId, int spotId) {
        this.owner = owner;

        this.adUnitId = adUnitId;
        this.spotId = spotId;
    }

    @Override
    public void run() {
        // The owner is kept but not used here.
        NendAdInterstitial.loadAd(SmartApplication.getInstance(), adUnitId, spotId);
    }
}
