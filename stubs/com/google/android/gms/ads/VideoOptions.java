/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): video options for native ads; what is set is
 * accepted and ignored. Not the real SDK.
 */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
