package com.dorsatro.gameengine;

/**
 * Runs the Nend full-board load on the thread this runnable is posted to.
 */
class NendFullBoardLoadRunnable implements Runnable {
    // Objects
    final NendAdManager.FullBoardAd holder;
    /**
     * owner is kept but never read. run() only starts the holder's load.
     */
    final NendAdManager owner;

    NendFullBoardLoadRunnable(NendAdManager.FullBoardAd holder, NendAdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void run() {
        holder.load();
    }
}
