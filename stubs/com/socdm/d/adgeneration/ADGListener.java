/* Stand-in for the AdGeneration SDK's ad listener (com.socdm.d.adgeneration.ADGListener).
 * Not the real SDK. */
package com.socdm.d.adgeneration;

public abstract class ADGListener {

    public abstract void onReceiveAd();

    public abstract void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);

    public void onReceiveAd(Object nativeAd) {
    }

    public void onClickAd() {
    }

    public void onReadyMediation(Object result) {
    }
}
