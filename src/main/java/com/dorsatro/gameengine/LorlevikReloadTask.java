package com.dorsatro.gameengine;

/**
 * Runnable that starts a reload on an existing lorlevikAd, without rebuilding the SDK settings.
 */
class LorlevikReloadTask implements Runnable {
    final RewardedVideoManager.LorlevikRewardedAdapter adapter;

    LorlevikReloadTask(RewardedVideoManager.LorlevikRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // lorlevikAd must be non-null when this runs.
        adapter.lorlevikAd.a();
    }
}
