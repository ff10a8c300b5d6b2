/* Stand-in for the AdGeneration SDK's interstitial (com.socdm.adgeneration.interstitial.ADGInterstitial):
 * only the members its dismiss listener uses. Not the real SDK. */
package com.socdm.adgeneration.interstitial;

public class ADGInterstitial {

    public boolean shouldDismissOnClose;
    public ADGInterstitialListener listener;

    public void dismiss() {
    }
}
