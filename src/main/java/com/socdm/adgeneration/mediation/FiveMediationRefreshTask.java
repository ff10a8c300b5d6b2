/*
 * Wraps a call to refresh on the given FiveMediation in a Runnable, so it can be posted or
 * scheduled.
 */
package com.socdm.adgeneration.mediation;

class FiveMediationRefreshTask implements Runnable {

    private FiveMediation mediation;

    FiveMediationRefreshTask(FiveMediation mediation) {
        this.mediation = mediation;
    }

    @Override
    public void run() {
        mediation.refresh();
    }
}
