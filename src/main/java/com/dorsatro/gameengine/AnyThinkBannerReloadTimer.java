/*
 * Single countdown that calls the banner holder's reloadOnUi once the given delay has passed; it
 * does nothing on each tick.
 */
package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * When the countdown ends, the banner is loaded again.
 */
class AnyThinkBannerReloadTimer extends CountDownTimer {
    AnyThinkBannerReloadTimer(AdManager.BannerAd holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //no-op.
    }

    @Override
    public void onFinish() {
        holder.reloadOnUi();
    }

    final AdManager.BannerAd holder;

}
