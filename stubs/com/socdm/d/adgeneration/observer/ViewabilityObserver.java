/* Stand-in for the AdGeneration SDK's viewability observer: the type of ADG.viewabilityObserver.
 * Not the real SDK. */
package com.socdm.d.adgeneration.observer;

public class ViewabilityObserver {

    public void setIsViewable(boolean isViewable) {
    }
}
