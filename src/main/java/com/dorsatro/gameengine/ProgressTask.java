package com.dorsatro.gameengine;

import java.util.Iterator;

class ProgressTask implements Runnable {
	final AdManager owner;
	final int id;
	final float progress;
	
	ProgressTask(AdManager owner, int id, float progress) {
		this.owner = owner;
		this.id = id;
		this.progress = progress;
	}

	@Override
	public void run() {
		AdManager.NativeBannerAd ad;
		// Only the first banner with a matching id is moved. If no id matches, nothing happens.
		for (Iterator<AdManager.NativeBannerAd> it = owner.nativeBanners.iterator(); it.hasNext();) {
			ad = it.next();
			if (ad.getId() == id) {
				ad.updatePosition(progress);
				break;
			}
		}
	}
}
