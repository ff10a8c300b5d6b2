package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * Countdown that destroys the native ad once the time runs out. Ticks are ignored.
 */
class FinishTimer extends CountDownTimer {
    final AdManager.NativeAd holder;

    FinishTimer(AdManager.NativeAd holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        holder.destroyOnUi();
    }
}
