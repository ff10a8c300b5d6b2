/*
 * Runnable that calls refresh on the FiveInterstitialMediation it was built with, so the refresh
 * can be scheduled.
 */
package com.socdm.adgeneration.mediation;

class FiveInterstitialRefreshTask implements Runnable {

    private FiveInterstitialMediation mediation;

    FiveInterstitialRefreshTask(FiveInterstitialMediation fiveMediation) {
        mediation = fiveMediation;
    }

    @Override
    public void run() {
        mediation.refresh();
    }
}
