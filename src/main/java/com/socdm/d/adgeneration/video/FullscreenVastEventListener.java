/*
 * Turns VAST player events in the fullscreen activity into broadcasts through
 * AdManagerBroadcastReceiver, tagged with the activity's broadcast identifier and ad
 * configuration. Tracking events are sent as the event itself. Seek, load, mute and unmute go out
 * as named actions. Error and buffering callbacks send nothing.
 */
package com.socdm.d.adgeneration.video;

import com.socdm.d.adgeneration.Measurement.MeasurementConsts;
import com.socdm.d.adgeneration.video.broadcast.AdManagerBroadcastReceiver;
import com.socdm.d.adgeneration.video.view.VastPlayer;
import com.socdm.d.adgeneration.video.view.VideoView;

class FullscreenVastEventListener implements VastPlayer.VastVideoEventListenerForManager
{
    private ADGPlayerFullscreenActivity activity;

    FullscreenVastEventListener(ADGPlayerFullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoTrackingEvent(MeasurementConsts.videoEvent event, VideoView videoView) {
        // A null event is dropped instead of broadcast.
        if (event == null) {
            return;
        }
        AdManagerBroadcastReceiver.broadcastAction(this.activity.context, this.activity.broadcastIdentifier, this.activity.adConfiguration, event);
    }

    @Override
    public void onSeekTo(VideoView videoView) {
        // A seek is reported only when the position is above zero, so a seek landing at the start
        // sends nothing, and neither does a null view.
        if (videoView != null && videoView.getCurrentPosition() > 0) {
            AdManagerBroadcastReceiver.broadcastAction(this.activity.context, this.activity.broadcastIdentifier, "com.socdm.d.adgeneration.video.action.seek", this.activity.adConfiguration);
        }
    }

    @Override
    public void onError(ADGPlayerError adgPlayerError) {

    }

    @Override
    public void onVideoLoadEvent(VideoView videoView) {
        // Of all the broadcasts here, only the load broadcast carries the video view.
        AdManagerBroadcastReceiver.broadcastAction(this.activity.context, this.activity.broadcastIdentifier, "com.socdm.d.adgeneration.video.action.load", this.activity.adConfiguration, videoView);
    }

    @Override
    public void onBuffering(int n, VideoView videoView) {
    }

    @Override
    public void onChangeAudioVolume(boolean isVolumeOn, VideoView videoView) {
        if (isVolumeOn) {
            AdManagerBroadcastReceiver.broadcastAction(this.activity.context, this.activity.broadcastIdentifier, "com.socdm.d.adgeneration.video.action.unmute", this.activity.adConfiguration);
        } else {
            AdManagerBroadcastReceiver.broadcastAction(this.activity.context, this.activity.broadcastIdentifier, "com.socdm.d.adgeneration.video.action.mute", this.activity.adConfiguration);
        }
    }

}
