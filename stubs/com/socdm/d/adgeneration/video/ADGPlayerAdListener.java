/* Stand-in for the AdGeneration SDK's player listener: the type of ADGPlayerAdManager.listener.
 * Not the real SDK. */
package com.socdm.d.adgeneration.video;

public interface ADGPlayerAdListener {

    void onFailedToPlayAd(ADGPlayerError error);
}
