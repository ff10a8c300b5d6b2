/*
 * Reload step: resets state with prepareReload, then issues a fresh ad request.
 */
package com.socdm.d.adgeneration;

class ReloadRunnable implements Runnable {
    private ADG adg;

    ReloadRunnable(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void run() {
        adg.prepareReload();

        adg.requestAd();
    }
}
