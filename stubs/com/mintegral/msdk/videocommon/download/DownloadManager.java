/* Stand-in for the Mintegral SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.mintegral.msdk.videocommon.download;

public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Holds no downloaded resource. */
    public String getResource(String url) {
        return null;
    }
}
