/*
 * Runnable that the LorlevikRewardedAdapter constructor posts to the UI thread, where loadAd
 * builds the SDK ad object and starts the first load.
 */
package com.dorsatro.gameengine;

class LorlevikLoadTask implements Runnable {
    final RewardedVideoManager.LorlevikRewardedAdapter holder;
    final RewardedVideoManager manager;

    LorlevikLoadTask(RewardedVideoManager.LorlevikRewardedAdapter holder, RewardedVideoManager manager) {
        this.holder = holder;
        this.manager = manager;
    }

    @Override
    public void run() {
        holder.loadAd();
    }
}
