package com.dorsatro.gameengine;

class ResumeViewRunnable implements Runnable {
	final AdManager2.BannerHolder slot;

	ResumeViewRunnable(final AdManager2.BannerHolder slot) {
		this.slot = slot;
	}

	@Override
	public void run() {
		// adView must be non-null when this runs.
		slot.adView.resume();
	}

}
