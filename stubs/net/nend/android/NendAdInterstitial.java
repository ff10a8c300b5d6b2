/* Stand-in for the nend SDK's plain interstitial: a network that fills. Not the real SDK. */
package net.nend.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load (posted to the main looper) makes the ad ready; a show then answers AD_SHOW_SUCCESS.
 * Tests set failLoad (the load leaves nothing ready) or failShow; a show with nothing ready
 * answers AD_NOT_LOADED.
 */
public class NendAdInterstitial {
    public static boolean failLoad;
    public static boolean failShow;
    private static boolean loaded;

    public enum NendAdInterstitialShowResult {
        AD_SHOW_SUCCESS,
        AD_NOT_LOADED
    }

    /**
     * Spot and key ignored here; nend loads that spot's ad.
     */
    public static void loadAd(Context context, String apiKey, int spotId) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = !failLoad);
    }

    public static NendAdInterstitialShowResult showAd(Activity activity) {
        return loaded && !failShow ? NendAdInterstitialShowResult.AD_SHOW_SUCCESS
                : NendAdInterstitialShowResult.AD_NOT_LOADED;
    }
}
