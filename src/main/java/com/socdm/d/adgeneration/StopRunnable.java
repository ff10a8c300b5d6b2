/*
 * Runnable wrapper that calls ADG.stop when it runs.
 */
package com.socdm.d.adgeneration;

class StopRunnable implements Runnable {
    private ADG adg;

    StopRunnable(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void run() {
        adg.stop();
    }
}
