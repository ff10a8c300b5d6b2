/* Stand-in for the AdGeneration SDK's interstitial listener: the type of ADGInterstitial.listener.
 * Not the real SDK. */
package com.socdm.adgeneration.interstitial;

public abstract class ADGInterstitialListener {

    public abstract void onCloseInterstitial();
}
