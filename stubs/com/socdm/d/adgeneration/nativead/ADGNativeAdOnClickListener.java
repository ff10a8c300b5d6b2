/* Stand-in for the AdGeneration SDK's native click listener
 * (com.socdm.d.adgeneration.nativead.ADGNativeAdOnClickListener): only the type the app passes
 * (as null) to ADGNativeAd.setClickEvent, and the click the SDK fragments forward. Not the real SDK. */
package com.socdm.d.adgeneration.nativead;

public abstract class ADGNativeAdOnClickListener {

    public abstract void onClickAd();
}
