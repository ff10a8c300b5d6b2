/*
 * Runnable that shows the owner's interstitial video ad on the stored activity.
 */
package com.dorsatro.gameengine;

import android.app.Activity;

class ShowAdTask implements Runnable {
	final NendAdManager.InterstitialVideoAd owner;
	final Activity activity;

	ShowAdTask(NendAdManager.InterstitialVideoAd owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void run() {
		owner.video.showAd(activity);
	}
}
