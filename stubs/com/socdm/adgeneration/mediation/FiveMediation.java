/* Stand-in for the AdGeneration SDK's Five mediation adapter (com.socdm.adgeneration.mediation.FiveMediation):
 * only the refresh its refresh task calls. Not the real SDK. */
package com.socdm.adgeneration.mediation;

public class FiveMediation {

    public void refresh() {
    }
}
