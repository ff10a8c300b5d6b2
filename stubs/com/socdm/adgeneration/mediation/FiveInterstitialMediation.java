/* Stand-in for the AdGeneration SDK's Five mediation adapter (com.socdm.adgeneration.mediation.FiveInterstitialMediation):
 * only the refresh its refresh task calls. Not the real SDK. */
package com.socdm.adgeneration.mediation;

public class FiveInterstitialMediation {

    public void refresh() {
    }
}
