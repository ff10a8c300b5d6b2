package com.dorsatro.gameengine;

/**
 * Forwards the message on the thread it is posted to. The holder is stored but not used in run().
 */
class StringDispatchRunnable implements Runnable {
    // Objects
    final VideoAdManager.VideoAdListener holder;

    // Variables
    final String message;

    StringDispatchRunnable(VideoAdManager.VideoAdListener holder, String message) {
        // Copy objects
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        // Pass message on
        a.g.c.X.j(message);
    }
}
