package com.dorsatro.gameengine;

/**
 * Runnable that calls createContainer on the given banner slot.
 */
class DestroyAdRunnable implements Runnable {
	final AdsManager.BannerAd slot; final AdsManager registry;

	DestroyAdRunnable(final AdsManager.BannerAd slot, final AdsManager registry) {
		this.slot = slot;
		this.registry= registry;
	}

	@Override
	public void run() {
		slot.createContainer();
	}

}
