package com.dorsatro.gameengine;

/**
 * Runnable so the banner view can be built on the thread it is posted to.
 */
class AnyThinkBannerCreateTask implements Runnable {
	/**
	 * Kept but never read by run().
	 */
	final AdManager owner;
	final AdManager.BannerAd holder;
	
	AnyThinkBannerCreateTask(AdManager.BannerAd holder, AdManager owner) {
		this.holder = holder;
		this.owner = owner;
	}

	@Override
	public void run() {
		// Builds the banner view on whatever thread runs this task.
		holder.createView();
	}
}
