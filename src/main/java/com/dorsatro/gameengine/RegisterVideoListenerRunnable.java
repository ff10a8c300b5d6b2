package com.dorsatro.gameengine;

/**
 * Registers a video listener. The owner is only kept as a reference and is not used in run().
 */
class RegisterVideoListenerRunnable implements Runnable {
    // Objects
    final VideoAdManager.VideoAdListener rewardedHolder;
    final VideoAdManager owner;

    RegisterVideoListenerRunnable(VideoAdManager.VideoAdListener rewardedHolder, VideoAdManager owner) {
        // Copy object
        this.rewardedHolder = rewardedHolder;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Registration happens on the thread this is posted to, not on the thread that created it.
        rewardedHolder.register();
    }
}
