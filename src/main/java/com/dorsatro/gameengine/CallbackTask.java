package com.dorsatro.gameengine;

class CallbackTask implements Runnable {
	final AdManager owner;
	final AdManager.BannerAd callback;
	
	CallbackTask(AdManager.BannerAd callback, AdManager owner) {
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void run() {
		// Builds the banner view on whatever thread runs this task.
		callback.createView();
	}
}
