/* Stand-in for the AdGeneration SDK's mediation listener
 * (com.socdm.adgeneration.mediation.ADGNativeInterfaceListener). Not the real SDK. */
package com.socdm.adgeneration.mediation;

public abstract class ADGNativeInterfaceListener {

    public abstract void onClickAd();

    public abstract void onCloseInterstitial();

    public abstract void onFailedToReceiveAd();

    public abstract void onReachRotateTime();

    public abstract void onReadyMediation(Object result);

    public abstract void onReceiveAd();

    public abstract void onReceiveAd(Object result);
}
