package com.dorsatro.gameengine;

/**
 * Runnable that builds the given banner slot's container.
 */
class CreateBannerContainerRunnable implements Runnable {
	final VideoAdManager.BannerAd slot; final VideoAdManager registry;

	CreateBannerContainerRunnable(final VideoAdManager.BannerAd slot, final VideoAdManager registry) {
		this.slot = slot;
		this.registry= registry;
	}

	/**
	 * registry is stored but unused. Only the slot's container is built.
	 */
	@Override
	public void run() {
		slot.createContainer();
	}

}
