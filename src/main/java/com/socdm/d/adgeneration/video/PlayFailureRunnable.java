/*
 * When run, passes a play failure and its error to the manager's listener. If no listener is set
 * at that moment, it does nothing.
 */
package com.socdm.d.adgeneration.video;

class PlayFailureRunnable implements Runnable
{
    private ADGPlayerAdManager manager;
    private ADGPlayerError error;

    PlayFailureRunnable(ADGPlayerAdManager manager, ADGPlayerError error) {
        this.manager = manager;
        this.error = error;
    }

    @Override
    public void run() {
        if (this.manager.listener != null) {
            this.manager.listener.onFailedToPlayAd(this.error);
        }
    }
}
