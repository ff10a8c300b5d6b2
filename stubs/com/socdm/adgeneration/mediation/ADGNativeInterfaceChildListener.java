/* Stand-in for the AdGeneration SDK's listener of a mediation adapter
 * (com.socdm.adgeneration.mediation.ADGNativeInterfaceChildListener). Not the real SDK. */
package com.socdm.adgeneration.mediation;

public abstract class ADGNativeInterfaceChildListener {

    public abstract void onClickAd();

    public abstract void onCloseInterstitial();

    public abstract void onCompleteMovieAd();

    public abstract void onFailedToReceiveAd();

    public abstract void onReadyMediation(Object o);

    public abstract void onReceiveAd();

    public abstract void onReceiveAd(Object o);

    public abstract void onReplayMovieAd();

    public abstract void onShowInterstitial();
}
