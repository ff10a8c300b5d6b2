/*
 * Builds and starts an AdMob native request for one AdmobATNativeAd when run. Video starts muted
 * and the media aspect ratio comes from the native ad. The ad itself receives the loaded unified
 * native ad, and a NativeAdListener wrapping this task routes load and click events back to it.
 */
package com.anythink.network.admob;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

final class NativeAdLoadTask implements Runnable {
    final AdmobATNativeAd nativeAd;
    final Bundle extras;
    final Context context;
    NativeAdLoadTask(AdmobATNativeAd nativeAd, Context context, Bundle extras) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void run() {
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                .setMediaAspectRatio(nativeAd.mediaAspectRatio)
                .build();
        // The caller's extras reach AdMob as network extras for AdMobAdapter, attached to the
        // request built here.
        new com.google.android.gms.ads.AdLoader.Builder(context, nativeAd.adUnitId)
                .forUnifiedNativeAd(nativeAd)
                .withAdListener(new NativeAdListener(this))
                .withNativeAdOptions(nativeAdOptions)
                .build().loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build());
    }
}
