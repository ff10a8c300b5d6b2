/* Stand-in for the AdGeneration SDK's ad view (com.socdm.d.adgeneration.ADG): a network that
 * fills. Not the real SDK. Only the members the app calls, plus the state they set, kept public
 * so tests can read it. */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.socdm.adgeneration.mediation.ADGNativeInterface;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.observer.ADGMessage;
import com.socdm.d.adgeneration.observer.ViewabilityObserver;

public class ADG extends FrameLayout {

    /** Test switch: the next request fails with this code (then it is cleared). Off (null) by default. */
    public static ADGConsts.ADGErrorCode failNext;
    /** Test switch: when set, a request with the parts response on answers with this native ad. */
    public static ADGNativeAd nativeAd;

    public enum AdFrameSize {
        FREE;

        public int width;
        public int height;

        public AdFrameSize setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    public ADGListener listener;
    public String locationId;
    public AdFrameSize adFrameSize;
    public float adScale;
    public boolean usePartsResponse;
    public boolean testMode;
    public View removeOnReload;
    /** True between start() and stop() or pause(). */
    public boolean running;
    /** How many times start() has sent a request. */
    public int requests;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public void setAdScale(float adScale) {
        this.adScale = adScale;
    }

    /**
     * The flag is ignored here; the real SDK uses it to stop and restart reloading as the view's
     * visibility changes.
     */
    public void setReloadWithVisibilityChanged(boolean reload) {
    }

    public void setUsePartsResponse(boolean use) {
        this.usePartsResponse = use;
    }

    public void setInformationIconViewDefault(boolean use) {
    }

    public void setEnableTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setAutomaticallyRemoveOnReload(View view) {
        this.removeOnReload = view;
    }

    /** Sends a request; the answer reaches the listener on the main looper. */
    public void start() {
        running = true;
        requests++;
        if (removeOnReload != null && removeOnReload.getParent() instanceof ViewGroup) {
            ((ViewGroup) removeOnReload.getParent()).removeView(removeOnReload);
        }
        final ADGConsts.ADGErrorCode error = failNext;
        failNext = null;
        final ADGNativeAd answer = usePartsResponse ? nativeAd : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onFailedToReceiveAd(error);
                } else if (answer != null) {
                    listener.onReceiveAd(answer);
                } else {
                    listener.onReceiveAd();
                }
            }
        });
    }

    public void stop() {
        running = false;
    }

    public void pause() {
        running = false;
    }

    // What the SDK fragments (runnables and listeners of this view) use; they do nothing here.

    public static class AdSession {
        public ADG adg;
    }

    public static class DeferredHolder {
    }

    public static class FetchHolder {
    }

    public static class RefreshHolder {
    }

    public static class DialogHolder {
    }

    public ADGNativeInterface nativeInterface;
    public ScheduleManager scheduleManager;
    public ViewabilityObserver viewabilityObserver;
    public ADGResponse response;
    public ADGConsts.ADGMiddleware middleware;
    public boolean canSendLateImp;

    public void sendMessage(ADGMessage message) {
    }

    public void sendLateImp() {
    }

    public void handleMediationFailure() {
    }

    public void finishMediation() {
    }

    public void afterAdIdProcess() {
    }

    public void prepareStart() {
    }

    public void prepareReload() {
    }

    public void requestAd() {
    }

    public void processResponse() {
    }

    public void finishLoading() {
    }

    public void startDeferredLoad() {
    }

    public void refreshAutomaticRefreshTimer() {
    }

    public void startAutomaticCalculatedRotateTimer() {
    }

    public void scheduleNextRotation() {
    }

    public void cancelRotation() {
    }

    public void prepareRotation() {
    }

    public void rotateAd() {
    }
}
