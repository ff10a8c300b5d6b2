/* Stand-in for the AdGeneration SDK's video view (com.socdm.d.adgeneration.video.view.VideoView).
 * Not the real SDK. */
package com.socdm.d.adgeneration.video.view;

public class VideoView {

    public int getCurrentPosition() {
        return 0;
    }
}
