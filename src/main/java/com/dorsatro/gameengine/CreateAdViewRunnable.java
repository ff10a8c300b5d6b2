package com.dorsatro.gameengine;

class CreateAdViewRunnable implements Runnable {
	final AdManager2.BannerHolder slot; final AdManager2 manager;

	CreateAdViewRunnable(final AdManager2.BannerHolder slot, AdManager2 manager) {
		this.slot = slot;
		this.manager = manager;
	}

	@Override
	public void run() {
		 // Wraps createBannerView so it can be posted to the UI thread.
		 slot.createBannerView();
	}

}
