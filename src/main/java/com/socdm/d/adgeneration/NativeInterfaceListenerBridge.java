/*
 * Turns mediation native-interface callbacks into actions on the ADG instance. Clicks and
 * readiness go straight to the app listener, and failures and rotation requests go to ADG methods.
 * Receive events post a result message, clear the schedule id and may send a late impression. The
 * two onReceiveAd overloads run in different orders, and only the result-carrying one also
 * requires canSendLateImp.
 */
package com.socdm.d.adgeneration;

import com.socdm.adgeneration.mediation.ADGNativeInterfaceListener;
import com.socdm.d.adgeneration.observer.ADGMessage;

class NativeInterfaceListenerBridge extends ADGNativeInterfaceListener {
    private ADG adg;

    NativeInterfaceListenerBridge(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void onClickAd() {
        adg.listener.onClickAd();
    }

    @Override
    public void onCloseInterstitial() {
        // Closing an interstitial is reported as a FinishMediationType message, not to the
        // listener.
        adg.sendMessage(new ADGMessage("FinishMediationType", "OriginInterstitial"));
    }

    @Override
    public void onFailedToReceiveAd() {
        adg.handleMediationFailure();
    }

    @Override
    public void onReachRotateTime() {
        adg.rotateAd();
    }

    @Override
    public void onReadyMediation(Object result) {
        adg.listener.onReadyMediation(result);
    }

    @Override
    public void onReceiveAd() {
        // send to Mediation result message.
        if (adg.nativeInterface != null) {
            // Interstitial-style mediation reports ReceiveMediationType/OriginInterstitial;
            // anything else is reported as an ordinary ADG ad view.
            ADGMessage result_message =
                    adg.nativeInterface.isOriginInterstitial() ?
                            new ADGMessage("ReceiveMediationType", "OriginInterstitial") :
                            new ADGMessage("AdViewType", "ADG");
            adg.sendMessage(result_message);
        }

        // clear schedule id
        adg.scheduleManager.clearScheduleId();

        if (adg.nativeInterface != null && adg.nativeInterface.isLateImp()) {
            adg.sendLateImp();
        }
        // The rotate timer starts before the listener hears of the ad, whereas the overload below
        // tells the listener first.
        adg.startAutomaticCalculatedRotateTimer();
        adg.listener.onReceiveAd();
    }

    @Override
    public void onReceiveAd(Object result) {
        // send to Mediation result message.
        adg.sendMessage(new ADGMessage("AdViewType", "ADG"));

        // clear schedule id
        adg.scheduleManager.clearScheduleId();

        // calls delegate onReceiveAd:
        adg.listener.onReceiveAd(result);

        // A late impression is sent only when nativeInterface exists, isLateImp is true and
        // canSendLateImp is set; in every other case nothing more is done.
        if (adg.nativeInterface == null || !adg.nativeInterface.isLateImp()) {
            return;
        } else if (adg.canSendLateImp) {
            adg.sendLateImp();
        }
    }
}
