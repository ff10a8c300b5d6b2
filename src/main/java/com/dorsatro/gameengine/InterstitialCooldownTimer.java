/*
 * CountDownTimer whose end clears the interstitial listener's loading flag, so loadIfNeeded may
 * post a load again. Ticks are ignored.
 */
package com.dorsatro.gameengine;

import android.os.CountDownTimer;

class InterstitialCooldownTimer extends CountDownTimer {
    InterstitialCooldownTimer(VideoAdManager.InterstitialAdListener holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        holder.loading = false;
    }

    private final VideoAdManager.InterstitialAdListener holder;
}
