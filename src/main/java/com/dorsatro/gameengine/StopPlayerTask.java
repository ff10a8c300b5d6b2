/*
 * Runnable that calls stop on the holder's ad view, which must exist by the time it runs.
 */
package com.dorsatro.gameengine;

class StopPlayerTask implements Runnable {
    final AdGenerationAds.AdViewHolder holder;

    StopPlayerTask(AdGenerationAds.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adView.stop();
    }
}
