package com.dorsatro.gameengine;

/**
 * Runnable that triggers loading of the rewarded video ad.
 */
class InvokeCallbackTask implements Runnable {
    final AdManager.RewardedVideoAd callback;
    final AdManager owner;

    InvokeCallbackTask(AdManager.RewardedVideoAd callback, AdManager owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void run() {
        callback.load();
    }
}
