/*
 * Countdown started after a failed Lorlevik load. When it ends it clears the adapter's loading
 * flag, so tryLoad may start a new load; its ticks do nothing.
 */
package com.dorsatro.gameengine;

import android.os.CountDownTimer;

class ReloadTimer extends CountDownTimer {
    final RewardedVideoManager.LorlevikRewardedAdapter adapter;

    ReloadTimer(RewardedVideoManager.LorlevikRewardedAdapter adapter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        adapter.loading = false;
    }
}
