/* Stand-in for the AdGeneration SDK's mediation wrapper
 * (com.socdm.adgeneration.mediation.ADGNativeInterface): only the members its listeners use.
 * Not the real SDK. */
package com.socdm.adgeneration.mediation;

import java.util.Timer;
import java.util.TimerTask;

public class ADGNativeInterface {

    public ADGNativeInterfaceListener listener;
    public boolean isShowingInterstitial;
    public boolean isCompletedMovieAd;
    public long reloadInterval;
    public Timer nextReloadTimer;

    public boolean isOriginInterstitial() {
        return false;
    }

    public boolean isLateImp() {
        return false;
    }

    public void addImpTrackers() {
    }

    public void cancelReloadTimer() {
    }

    public static class NativeInterfaceTimerTask extends TimerTask {

        public NativeInterfaceTimerTask(ADGNativeInterfaceListener listener) {
        }

        @Override
        public void run() {
        }
    }
}
