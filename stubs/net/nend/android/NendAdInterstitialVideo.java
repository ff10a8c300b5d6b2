/* Stand-in for the nend SDK's interstitial video (with full-board fallback): a network that fills.
   Not the real SDK. */
package net.nend.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load reports onLoaded; a show of a loaded ad reports onShown, onStarted, onCompleted, then
 * onClosed, and uses the ad up. Callbacks are posted to the main looper. Tests set failLoad
 * (onFailedToLoad) or failShow (onFailedToPlay); a show with nothing loaded also reports
 * onFailedToPlay.
 */
public class NendAdInterstitialVideo extends NendAdVideo {
    public static boolean failLoad;
    public static boolean failShow;
    private NendAdVideoListener listener;
    private boolean loaded;

    public NendAdInterstitialVideo(Context context, int spotId, String apiKey) {
    }

    /**
     * Empty here, so no full-board fallback ever shows; nend shows that spot when no video fills.
     */
    public void addFallbackFullboard(int spotId, String apiKey) {
    }

    public void setAdListener(NendAdVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (failLoad) {
                listener.onFailedToLoad(this, 1);
                return;
            }
            loaded = true;
            listener.onLoaded(this);
        });
    }

    public void showAd(Activity activity) {
        post(() -> {
            if (failShow || !loaded) {
                listener.onFailedToPlay(this);
                return;
            }
            loaded = false;
            listener.onShown(this);
            listener.onStarted(this);
            listener.onCompleted(this);
            listener.onClosed(this);
        });
    }

    public void releaseAd() {
        listener = null;
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) r.run();
        });
    }
}
