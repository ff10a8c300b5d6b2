package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * Countdown that reloads the native banner when it finishes. Ticks are ignored.
 */
class AnyThinkNativeBannerReloadTimer extends CountDownTimer {
    final AdManager.NativeBannerAd holder;

    /**
     * reloadOnUi runs once, after millisInFuture. A timer cancelled before then never reaches
     * onFinish, so no reload happens.
     */
    AnyThinkNativeBannerReloadTimer(AdManager.NativeBannerAd holder, long millisInFuture, long countDownInterval) {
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
