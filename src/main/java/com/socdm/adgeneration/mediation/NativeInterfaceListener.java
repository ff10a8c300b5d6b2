/*
 * Relays child ad events to the owning ADGNativeInterface's listener and updates that interface's
 * state along the way: the interstitial-showing flag, the movie-completion flag, impression
 * trackers and the reload timer. Each callback that forwards to the outer listener first checks
 * that it is set.
 */
package com.socdm.adgeneration.mediation;

import java.util.Timer;

class NativeInterfaceListener extends ADGNativeInterfaceChildListener {

    private ADGNativeInterface nativeInterface;

    NativeInterfaceListener(ADGNativeInterface adgni) {
        nativeInterface = adgni;
    }

    @Override
    public void onClickAd() {
        if (nativeInterface.listener != null) {
            nativeInterface.listener.onClickAd();
        }
    }

    @Override
    public void onCloseInterstitial() {
        nativeInterface.isShowingInterstitial = false;
        if (nativeInterface.listener != null) {
            nativeInterface.listener.onCloseInterstitial();
        }
    }

    @Override
    public void onCompleteMovieAd() {
        // Marks the movie as complete and adds trackers, then cancels any pending reload and
        // starts a new one-shot Timer that fires after reloadInterval milliseconds; an interval of
        // zero or less leaves no reload scheduled.
        nativeInterface.isCompletedMovieAd = true;
        nativeInterface.addImpTrackers();
        nativeInterface.cancelReloadTimer();
        if (nativeInterface.reloadInterval > 0) {
            nativeInterface.nextReloadTimer = new Timer();
            nativeInterface.nextReloadTimer.schedule(new ADGNativeInterface.NativeInterfaceTimerTask(nativeInterface.listener), nativeInterface.reloadInterval);
        }
    }

    @Override
    public void onFailedToReceiveAd() {
        // Trackers are added on failure as well as on receipt, before the listener is told.
        nativeInterface.addImpTrackers();
        if (nativeInterface.listener != null) {
            nativeInterface.listener.onFailedToReceiveAd();
        }
    }

    @Override
    public void onReadyMediation(Object o) {
        if (nativeInterface.listener != null) {
            nativeInterface.listener.onReadyMediation(o);
        }
    }

    @Override
    public void onReceiveAd() {
        nativeInterface.addImpTrackers();
        if (nativeInterface.listener != null) {
            nativeInterface.listener.onReceiveAd();
        }
    }

    @Override
    public void onReceiveAd(Object o) {
        nativeInterface.addImpTrackers();
        if (nativeInterface.listener != null) {
            nativeInterface.listener.onReceiveAd(o);
        }
    }

    @Override
    public void onReplayMovieAd() {
        // Cancels the pending reload; no new timer is scheduled until the next onCompleteMovieAd.
        nativeInterface.cancelReloadTimer();
    }

    @Override
    public void onShowInterstitial() {
        nativeInterface.isShowingInterstitial = true;
    }
}
