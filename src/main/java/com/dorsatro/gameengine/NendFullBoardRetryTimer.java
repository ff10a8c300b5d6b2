package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * When the countdown ends, clearing loading lets the full-board holder load again. Ticks do nothing.
 */
class NendFullBoardRetryTimer extends CountDownTimer {
    // Objects
    final NendAdManager.FullBoardAd holder;

    NendFullBoardRetryTimer(NendAdManager.FullBoardAd holder, long millisInFuture, long countDownInterval) {
        // Chain to parent
        super(millisInFuture, countDownInterval);

        // Store full-board holder
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do here
    }

    /**
     * Only the flag changes here, and no load starts. A timer cancelled before it finishes leaves
     * loading set.
     */
    @Override
    public void onFinish() {
        // Update loading status
        this.holder.loading = false;
    }
}
