/*
 * Runnable that finishes loading on the ADG instance it reaches through its AdSession.
 */
package com.socdm.d.adgeneration;

class OuterFinishRunnable implements Runnable {
    private ADG.AdSession parent;

    OuterFinishRunnable(ADG.AdSession parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.adg.finishLoading();
    }
}
