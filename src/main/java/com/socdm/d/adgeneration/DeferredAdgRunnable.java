/*
 * Wraps ADG.startDeferredLoad in a Runnable so the deferred load can be handed off and run later.
 */
package com.socdm.d.adgeneration;

class DeferredAdgRunnable implements Runnable {
    private ADG.DeferredHolder parent;
    private ADG adg;

    DeferredAdgRunnable(ADG.DeferredHolder parent, ADG adg) {
        this.parent = parent;
        this.adg = adg;
    }

    @Override
    public void run() {
        adg.startDeferredLoad();
    }
}
