/*
 * Forwards native video playback milestones to an AdmobATNativeAd: start and end trigger its video
 * notifications, while mute, pause and play only call the base callbacks.
 */
package com.anythink.network.admob;

import com.google.android.gms.ads.VideoController;

final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    final AdmobATNativeAd nativeAd;

    VideoLifecycleListener(AdmobATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        nativeAd.notifyAdVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean value) {
        super.onVideoMute(value);
    }

    @Override
    public final void onVideoPause() {
        super.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        super.onVideoPlay();
    }

    @Override
    public final void onVideoStart() {
        super.onVideoStart();
        nativeAd.notifyAdVideoStart();
    }
}
