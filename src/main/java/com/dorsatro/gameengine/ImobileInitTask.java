/*
 * Runnable that each InterstitialAdEntry constructor posts to the UI thread, where it makes the
 * entry register and start its spot.
 */
package com.dorsatro.gameengine;

class ImobileInitTask implements Runnable {
    final InterstitialAdManager.InterstitialAdEntry holder;
    final InterstitialAdManager manager;

    ImobileInitTask(InterstitialAdManager.InterstitialAdEntry holder, InterstitialAdManager manager) {
        this.holder = holder;
        this.manager = manager;
    }

    @Override
    public void run() {
        holder.load();
    }
}
