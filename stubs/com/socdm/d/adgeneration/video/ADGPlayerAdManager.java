/* Stand-in for the AdGeneration SDK's video ad manager
 * (com.socdm.d.adgeneration.video.ADGPlayerAdManager): only the members its runnables and
 * listeners use, with the accessors under the names they call. Not the real SDK. */
package com.socdm.d.adgeneration.video;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.socdm.d.adgeneration.Measurement.MeasurementConsts;
import com.socdm.d.adgeneration.video.vast.VastAd;
import com.socdm.d.adgeneration.video.view.AdView;
import com.socdm.d.adgeneration.video.view.VideoView;

public class ADGPlayerAdManager {

    public Context context;
    public Activity activity;
    public Object configuration;
    public AdView adView;
    public ViewGroup adContainer;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public VastAd currentAd;
    public ADGPlayerAdListener listener;

    public boolean isReady() {
        return false;
    }

    public void onFailedToPlayAd(ADGPlayerError error) {
    }

    public void onReadyToPlayAd() {
    }

    public void sendVideoEvent(MeasurementConsts.videoEvent event, VideoView videoView) {
    }

    public void sendLoadedForNonSkippableVideo() {
    }

    public static void access$3400(ADGPlayerAdManager manager) {
    }

    public static void access$3700(ADGPlayerAdManager manager) {
    }

    public static boolean access$2700(ADGPlayerAdManager manager, VastAd vastAd) {
        return false;
    }
}
