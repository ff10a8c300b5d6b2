/* Stand-in for the AdGeneration SDK's viewability wrapper
 * (com.socdm.d.adgeneration.utils.ViewabilityWrapper). Not the real SDK. */
package com.socdm.d.adgeneration.utils;

public class ViewabilityWrapper {

    public void callViewabilityTracking() {
    }
}
