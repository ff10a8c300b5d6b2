package com.dorsatro.gameengine;

/**
 * Posts a check of a video holder. The owner is only kept as a reference and is not used in run().
 */
class RewardedCheckRunnable implements Runnable {
    // Objects
    final VideoAdManager.VideoAdHolder rewardedHolder;
    final VideoAdManager owner;

    RewardedCheckRunnable(VideoAdManager.VideoAdHolder rewardedHolder, VideoAdManager owner) {
        // Copy object
        this.rewardedHolder = rewardedHolder;
        this.owner = owner;
    }

    @Override
    public void run() {
        rewardedHolder.check();
    }
}
