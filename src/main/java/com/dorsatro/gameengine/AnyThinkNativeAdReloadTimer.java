package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * Countdown that reloads the native ad once the time runs out. Ticks are ignored.
 */
class AnyThinkNativeAdReloadTimer extends CountDownTimer {
    final AdManager.NativeAd holder;

    /**
     * reloadOnUi fires once, after millisInFuture. Ticks are empty, so countDownInterval only sets
     * how often nothing happens.
     */
    AnyThinkNativeAdReloadTimer(AdManager.NativeAd holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        holder.reloadOnUi();
    }
}
