package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * Runs for 60 s after a failed interstitial load. Clearing loading lets the next isReady() call
 * request again.
 */
class InterstitialRetryTimer extends CountDownTimer {
    // Objects
    final AdMobManager.InterstitialHolder holder;

    InterstitialRetryTimer(AdMobManager.InterstitialHolder holder, long millisInFuture, long countDownInterval) {
        // Chain to parent
        super(millisInFuture, countDownInterval);

        // Store interstitial holder
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do here
    }

    @Override
    public void onFinish() {
        // Update loading status
        holder.loading = false;
    }
}
