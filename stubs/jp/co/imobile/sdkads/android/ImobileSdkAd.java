/* Stand-in for the i-mobile SDK (ImobileSdkAd): a network that fills. Not the real SDK. */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one listener per spot. A started spot fills (onAdReadyCompleted) and fills again after
 * each close; a show reports shown, then closed. Callbacks are posted to the main looper. Tests
 * set failLoad / failShow to make fills / shows report onFailed, and read testMode, running and
 * destroyed.
 */
public class ImobileSdkAd {
    public static boolean failLoad;
    public static boolean failShow;
    public static boolean testMode;
    public static boolean destroyed;
    public static final Set<String> running = new HashSet<>();
    private static final Map<String, ImobileSdkAdListener> listeners = new HashMap<>();

    public static void setTestMode(boolean on) {
        testMode = on;
    }

    /**
     * Registers nothing here; i-mobile needs a spot registered before start, while here any spot
     * with a listener fills.
     */
    public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
    }

    public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
        listeners.put(spotId, listener);
    }

    public static void start(String spotId) {
        running.add(spotId);
        fill(spotId);
    }

    public static void stop(String spotId) {
        running.remove(spotId);
    }

    public static void showAd(Activity activity, String spotId) {
        post(() -> {
            ImobileSdkAdListener l = listeners.get(spotId);
            if (l == null) return;
            if (failShow) {
                l.onFailed(FailNotificationReason.UNKNOWN);
                return;
            }
            l.onAdShowCompleted();
            l.onAdCloseCompleted();
            fill(spotId);
        });
    }

    public static void activityDestory() {
        destroyed = true;
    }

    private static void fill(String spotId) {
        post(() -> {
            ImobileSdkAdListener l = listeners.get(spotId);
            if (l == null || !running.contains(spotId)) return;
            if (failLoad) l.onFailed(FailNotificationReason.UNKNOWN);
            else l.onAdReadyCompleted();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
