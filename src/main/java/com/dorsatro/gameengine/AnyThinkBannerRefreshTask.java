/*
 * Runnable that, when run, asks the banner view held by the given BannerAd to refresh itself.
 */
package com.dorsatro.gameengine;

class AnyThinkBannerRefreshTask implements Runnable {

    final AdManager.BannerAd holder;

    AnyThinkBannerRefreshTask(AdManager.BannerAd holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.bannerView.refresh();
    }
}
