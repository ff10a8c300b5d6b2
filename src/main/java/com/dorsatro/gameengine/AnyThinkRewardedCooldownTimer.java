/*
 * Countdown that, when it runs out, sets the owning rewarded video ad's loading flag back to
 * false; its ticks do nothing.
 */
package com.dorsatro.gameengine;

import android.os.CountDownTimer;

class AnyThinkRewardedCooldownTimer extends CountDownTimer {
    final AdManager.RewardedVideoAd owner;

    AnyThinkRewardedCooldownTimer(AdManager.RewardedVideoAd owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        owner.loading = false;
    }
}
