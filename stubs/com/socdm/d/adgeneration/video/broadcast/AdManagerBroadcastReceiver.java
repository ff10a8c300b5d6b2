/* Stand-in for the AdGeneration SDK's player broadcast relay
 * (com.socdm.d.adgeneration.video.broadcast.AdManagerBroadcastReceiver): sends nothing. Not the real SDK. */
package com.socdm.d.adgeneration.video.broadcast;

import android.content.Context;

import com.socdm.d.adgeneration.Measurement.MeasurementConsts;
import com.socdm.d.adgeneration.video.view.VideoView;

public class AdManagerBroadcastReceiver {

    public static void broadcastAction(Context context, long id, Object configuration, MeasurementConsts.videoEvent event) {
    }

    public static void broadcastAction(Context context, long id, String action, Object configuration) {
    }

    public static void broadcastAction(Context context, long id, String action, Object configuration, VideoView videoView) {
    }
}
