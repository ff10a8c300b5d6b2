/*
 * CountDownTimer that sets the interstitial holder's loading flag back to false once the given
 * delay ends; its ticks do nothing.
 */
package com.dorsatro.gameengine;

import android.os.CountDownTimer;

class ExpiryTimer extends CountDownTimer {
    ExpiryTimer(AdManager.InterstitialAd holder, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //no-op.
    }

    @Override
    public void onFinish() {
        holder.loading = false;
    }

    final AdManager.InterstitialAd holder;
}
