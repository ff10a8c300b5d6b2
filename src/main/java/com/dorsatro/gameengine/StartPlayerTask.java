/*
 * Runnable that calls start on the holder's ad view; holder.adView must be set before it runs.
 */
package com.dorsatro.gameengine;

class StartPlayerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;

    StartPlayerTask(AdGenerationAds.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.start();
    }
}
