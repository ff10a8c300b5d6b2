/*
 * Finishes loading a video ad after its media cache download. The result is dropped if the manager
 * has since been reset. CACHE_SERVICE_ERROR is reported if the download or the
 * ADGPlayerAdManager.access$2700 step fails. Otherwise the manager is told the ad is ready.
 */
package com.socdm.d.adgeneration.video;

import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.video.cache.CachingDownloadTask;
import com.socdm.d.adgeneration.video.vast.VastAd;

class CachingCompleteListener implements CachingDownloadTask.CachingDownloadTaskListener
{
    private ADGPlayerAdManager manager;
    private VastAd vastAd;

    CachingCompleteListener(ADGPlayerAdManager adgPlayerAdManager, VastAd vastAd) {
        this.manager = adgPlayerAdManager;
        this.vastAd = vastAd;
    }

    @Override
    public void onComplete(boolean success) {
        // A null currentAd means the ad was reset while the download ran, so nothing is reported.
        if (this.manager.currentAd == null) {
            LogUtils.e("Already reset.");
            return;
        }
        if (!success) {
            LogUtils.e("CachingDownloadTask error.");
            this.manager.onFailedToPlayAd(ADGPlayerError.CACHE_SERVICE_ERROR);
            return;
        }
        if (!ADGPlayerAdManager.access$2700(this.manager, this.vastAd)) {
            LogUtils.e("updateBestMediaFileDiskUrl error.");
            this.manager.onFailedToPlayAd(ADGPlayerError.CACHE_SERVICE_ERROR);
            return;
        }
        this.manager.onReadyToPlayAd();
    }
}
