/*
 * Wraps ADG.finishLoading in a Runnable so the end of loading can be queued and run later.
 */
package com.socdm.d.adgeneration;

class DeferredFetchRunnable implements Runnable {
    private ADG.FetchHolder parent;
    private ADG adg;

    DeferredFetchRunnable(ADG.FetchHolder parent, ADG adg) {
        this.parent = parent;
        this.adg = adg;
    }

    @Override
    public void run() {
        adg.finishLoading();
    }
}
