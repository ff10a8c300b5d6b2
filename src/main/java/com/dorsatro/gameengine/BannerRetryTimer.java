package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * When the countdown ends, clearing loading lets the banner holder load again. Ticks do nothing.
 */
class BannerRetryTimer extends CountDownTimer {
    // Objects
    final NendAdManager.FullBoardAd holder;

    BannerRetryTimer(NendAdManager.FullBoardAd holder, long millisInFuture, long countDownInterval) {
        // Chain to parent
        super(millisInFuture, countDownInterval);

        // Store banner holder
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do here
    }

    @Override
    public void onFinish() {
        // Update loading status
        this.holder.loading = false;
    }
}
