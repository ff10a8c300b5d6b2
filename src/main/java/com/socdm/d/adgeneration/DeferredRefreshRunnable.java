/*
 * Restarts ad rotation on the ADG instance in a fixed order: cancelRotation, then prepareRotation,
 * then rotateAd.
 */
package com.socdm.d.adgeneration;

class DeferredRefreshRunnable implements Runnable {
    private ADG.RefreshHolder parent;
    private ADG adg;

    DeferredRefreshRunnable(ADG.RefreshHolder parent, ADG adg) {
        this.parent = parent;
        this.adg = adg;
    }

    @Override
    public void run() {
        adg.cancelRotation();

        adg.prepareRotation();

        adg.rotateAd();
    }
}
