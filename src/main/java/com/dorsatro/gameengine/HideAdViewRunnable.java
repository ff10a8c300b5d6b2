/*
 * Hides one VideoAdManager banner: it calls destroyBannerView, makes the container invisible, then
 * removes the container from the ads layout when the layout exists and the container has a parent.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class HideAdViewRunnable implements Runnable {
	final VideoAdManager.BannerAd slot;

	HideAdViewRunnable(final VideoAdManager.BannerAd slot) {
		this.slot = slot;
	}

	@Override
	public void run() {
		slot.destroyBannerView();
		slot.container.setVisibility(View.INVISIBLE);
		final FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
		if (adsLayout != null && slot.container.getParent() != null) {
			adsLayout.removeView(slot.container);
		}
	}

}
