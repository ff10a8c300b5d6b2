/*
 * Runnable that finds the native banner with the stored id in the owner's list and moves it to the
 * stored vertical position.
 */
package com.dorsatro.gameengine;

import java.util.Iterator;

class AnyThinkNativeBannerMoveTask implements Runnable {
	final AdManager owner;
	final int id;
	final float yPos;
	
	AnyThinkNativeBannerMoveTask(AdManager owner, int id, float yPos) {
		this.owner = owner;
		this.id = id;
		this.yPos = yPos;
	}

	@Override
	public void run() {
		AdManager.NativeBannerAd ad;
		for (Iterator<AdManager.NativeBannerAd> it = owner.nativeBanners.iterator(); it.hasNext();) {
			ad = it.next();
			if (ad.getId() == id) {
				ad.updatePosition(yPos);
				// The loop stops at the first match, so only one banner moves; if no id matches,
				// nothing changes.
				break;
			}
		}
	}
}
