/*
 * Calls resume on one AdMob holder's adView when run; adView must be non-null.
 */
package com.dorsatro.gameengine;

class ResumeViewRunnable implements Runnable {
	final AdMobManager.BannerHolder slot;

	ResumeViewRunnable(final AdMobManager.BannerHolder slot) {
		this.slot = slot;
	}

	@Override
	public void run() {
		slot.adView.resume();
	}

}
