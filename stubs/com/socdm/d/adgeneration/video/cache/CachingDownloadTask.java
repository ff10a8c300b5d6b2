/* Stand-in for the AdGeneration SDK's video cache download
 * (com.socdm.d.adgeneration.video.cache.CachingDownloadTask): only its listener type. Not the real SDK. */
package com.socdm.d.adgeneration.video.cache;

public class CachingDownloadTask {

    public interface CachingDownloadTaskListener {
        void onComplete(boolean success);
    }
}
