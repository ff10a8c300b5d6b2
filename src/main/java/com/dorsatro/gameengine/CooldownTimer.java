/*
 * Countdown that clears the owning interstitial video's loading flag when the given time runs out;
 * ticks do nothing.
 */
package com.dorsatro.gameengine;

import android.os.CountDownTimer;

class CooldownTimer extends CountDownTimer {
	final NendAdManager.InterstitialVideoAd owner;
	
	CooldownTimer(NendAdManager.InterstitialVideoAd owner, long millis, long interval) {
		super(millis, interval);
		this.owner = owner;
	}

	@Override
	public void onFinish() {
		owner.loading = false;
	}

	@Override
	public void onTick(long secondsRemaining) {}
}
