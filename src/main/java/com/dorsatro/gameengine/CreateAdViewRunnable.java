/*
 * Wraps one AdMob banner holder so that its createBannerView call can be handed to anything that
 * runs a Runnable.
 */
package com.dorsatro.gameengine;

class CreateAdViewRunnable implements Runnable {
	final AdMobManager.BannerHolder slot; final AdMobManager manager;

	CreateAdViewRunnable(final AdMobManager.BannerHolder slot, AdMobManager manager) {
		this.slot = slot;
		this.manager = manager;
	}

	@Override
	public void run() {
		 slot.createBannerView();
	}

}
