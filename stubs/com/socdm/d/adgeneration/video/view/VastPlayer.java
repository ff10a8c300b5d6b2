/* Stand-in for the AdGeneration SDK's VAST player (com.socdm.d.adgeneration.video.view.VastPlayer):
 * the listener type and the setter under the (misspelt) name called. Not the real SDK. */
package com.socdm.d.adgeneration.video.view;

import com.socdm.d.adgeneration.Measurement.MeasurementConsts;
import com.socdm.d.adgeneration.video.ADGPlayerError;
import com.socdm.d.adgeneration.video.vast.VastAd;

public class VastPlayer {

    public interface VastVideoEventListenerForManager {
        void onVideoTrackingEvent(MeasurementConsts.videoEvent event, VideoView videoView);

        void onSeekTo(VideoView videoView);

        void onError(ADGPlayerError error);

        void onVideoLoadEvent(VideoView videoView);

        void onBuffering(int percent, VideoView videoView);

        void onChangeAudioVolume(boolean unmuted, VideoView videoView);
    }

    public void setVastVideoEventListenerForManger(VastVideoEventListenerForManager listener) {
    }

    public VastAd getVastAd() {
        return null;
    }
}
