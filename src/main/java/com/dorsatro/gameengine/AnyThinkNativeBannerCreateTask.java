package com.dorsatro.gameengine;

/**
 * Runnable that builds the native banner's view when posted.
 */
class AnyThinkNativeBannerCreateTask implements Runnable {
    final AdManager.NativeBannerAd holder;
    final AdManager owner;

    AnyThinkNativeBannerCreateTask(AdManager.NativeBannerAd holder, AdManager owner) {
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * owner is kept but unused. Only the holder's view is built.
     */
    @Override
    public void run() {
        holder.createView();
    }
}
