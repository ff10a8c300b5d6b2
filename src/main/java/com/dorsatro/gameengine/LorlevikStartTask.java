package com.dorsatro.gameengine;

/**
 * Runnable that starts a reload on an existing lorlevikAd, without rebuilding the SDK settings.
 */
class LorlevikStartTask implements Runnable {
    final RewardedVideoManager.LorlevikRewardedAdapter adapter;

    LorlevikStartTask(RewardedVideoManager.LorlevikRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.lorlevikAd.a();
    }
}
