/*
 * Runnable that pauses the holder's ad view; holder.adView must be set before it runs.
 */
package com.dorsatro.gameengine;

class PausePlayerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;

    PausePlayerTask(AdGenerationAds.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.pause();
    }
}
