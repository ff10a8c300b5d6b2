package com.dorsatro.gameengine;

/**
 * Registers a video listener. The owner is only kept as a reference and is not used in run().
 */
class RewardedCheckRunnable implements Runnable {
    // Objects
    final VideoAdManager.VideoAdListener rewardedHolder;
    final VideoAdManager owner;

    RewardedCheckRunnable(VideoAdManager.VideoAdListener rewardedHolder, VideoAdManager owner) {
        // Copy object
        this.rewardedHolder = rewardedHolder;
        this.owner = owner;
    }

    @Override
    public void run() {
        rewardedHolder.register();
    }
}
