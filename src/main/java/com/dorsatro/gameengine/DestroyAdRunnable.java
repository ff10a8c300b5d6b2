package com.dorsatro.gameengine;

/**
 * Runnable that calls createContainer on the given banner slot.
 */
class DestroyAdRunnable implements Runnable {
	final VideoAdManager.BannerAd slot; final VideoAdManager registry;

	DestroyAdRunnable(final VideoAdManager.BannerAd slot, final VideoAdManager registry) {
		this.slot = slot;
		this.registry= registry;
	}

	@Override
	public void run() {
		slot.createContainer();
	}

}
