/*
 * Relays VAST player events for an inline ad to the ADGPlayerAdManager held by its
 * AdViewSetupRunnable. Tracking events and volume changes become sendVideoEvent calls, and a load
 * becomes sendLoadedForNonSkippableVideo. Seek, error and buffering callbacks do nothing.
 */
package com.socdm.d.adgeneration.video;

import com.socdm.d.adgeneration.Measurement.MeasurementConsts;
import com.socdm.d.adgeneration.video.view.VastPlayer;
import com.socdm.d.adgeneration.video.view.VideoView;

class AdManagerVastEventListener implements VastPlayer.VastVideoEventListenerForManager
{
    /**
     * The manager is read through this runnable on each call instead of being stored separately.
     */
    private AdViewSetupRunnable setupRunnable;

    AdManagerVastEventListener(AdViewSetupRunnable setupRunnable) {
        this.setupRunnable = setupRunnable;
    }

    @Override
    public void onVideoTrackingEvent(MeasurementConsts.videoEvent event, VideoView videoView) {
        this.setupRunnable.manager.sendVideoEvent(event, videoView);
    }

    @Override
    public void onSeekTo(VideoView videoView) {
    }

    @Override
    public void onError(ADGPlayerError adgPlayerError) {

    }

    @Override
    public void onVideoLoadEvent(VideoView videoView) {
        this.setupRunnable.manager.sendLoadedForNonSkippableVideo();
    }

    @Override
    public void onBuffering(int n, VideoView videoView) {
    }

    @Override
    public void onChangeAudioVolume(boolean isVolumeOn, VideoView videoView) {
        // The volume flag picks which of volumeChangeOn and volumeChangeOff is sent.
        if (isVolumeOn) {
            this.setupRunnable.manager.sendVideoEvent(MeasurementConsts.videoEvent.volumeChangeOn, videoView);
        } else {
            this.setupRunnable.manager.sendVideoEvent(MeasurementConsts.videoEvent.volumeChangeOff, videoView);
        }
    }

}
