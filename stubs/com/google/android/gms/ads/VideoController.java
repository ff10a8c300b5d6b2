/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): only the video lifecycle callbacks base class.
 * Not the real SDK.
 */
package com.google.android.gms.ads;

public class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
