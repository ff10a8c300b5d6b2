package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * Clears the rewarded holder's loading flag once it finishes, which allows the next isReady() to
 * reload. Ticks do nothing.
 */
class RewardedRetryTimer extends CountDownTimer {
    // Objects
    final RewardedLoadCallback owner;

    RewardedRetryTimer(RewardedLoadCallback owner, long millisInFuture, long countDownInterval) {
        // Chain to parent
        super(millisInFuture, countDownInterval);

        // Store load callback
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do here
    }

    @Override
    public void onFinish() {
        // Update loading status
        owner.holder.parent.loading = false;
    }
}
