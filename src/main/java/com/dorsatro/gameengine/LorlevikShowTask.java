package com.dorsatro.gameengine;

/**
 * Runnable that shows the loaded Lorlevik ad; lorlevikAd must already be set.
 */
class LorlevikShowTask implements Runnable {
    final RewardedVideoManager.LorlevikRewardedAdapter adapter;

    LorlevikShowTask(RewardedVideoManager.LorlevikRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.lorlevikAd.b();
    }
}
