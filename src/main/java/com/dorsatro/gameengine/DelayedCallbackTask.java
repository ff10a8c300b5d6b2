package com.dorsatro.gameengine;

/**
 * Runnable that builds the native banner's view when posted.
 */
class DelayedCallbackTask implements Runnable {
    final AdManager.NativeBannerAd callback;
    final AdManager owner;

    DelayedCallbackTask(AdManager.NativeBannerAd callback, AdManager owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void run() {
        callback.createView();
    }
}
