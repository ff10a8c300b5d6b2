package com.dorsatro.gameengine;

/**
 * Shows the rewarded video for the given placement on the thread it is posted to. The holder is
 * stored but not used in run().
 */
class ShowVideoRunnable implements Runnable {
    // Objects
    final VideoAdManager.VideoAdListener holder;

    // Variables
    final String placement;

    ShowVideoRunnable(VideoAdManager.VideoAdListener holder, String placement) {
        // Copy objects
        this.holder = holder;
        // placement is passed through as given. Null or empty placements are not checked here.
        this.placement = placement;
    }

    @Override
    public void run() {
        // Show the video for the placement
        a.g.c.X.j(placement);
    }
}
