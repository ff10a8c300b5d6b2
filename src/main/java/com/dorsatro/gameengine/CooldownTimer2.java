package com.dorsatro.gameengine;

import android.os.CountDownTimer;

/**
 * Timer that clears the owner's loading flag when it runs out, so a new load can begin after the
 * cooldown.
 */
class CooldownTimer2 extends CountDownTimer {
    final AdManager.RewardedVideoAd owner;

    CooldownTimer2(AdManager.RewardedVideoAd owner, long millisInFuture, long countDownInterval) {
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
