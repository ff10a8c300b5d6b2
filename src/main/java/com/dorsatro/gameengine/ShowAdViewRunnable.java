/*
 * Shows one VideoAdManager banner: it calls createBannerView, attaches the container to the ads
 * layout with the slot's layoutParams if it is unattached, then makes it visible.
 */
package com.dorsatro.gameengine;

import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

class ShowAdViewRunnable implements Runnable {
	final VideoAdManager.BannerAd slot;

	ShowAdViewRunnable(final VideoAdManager.BannerAd slot) {
		this.slot = slot;
	}

	@Override
	public void run() {
		slot.createBannerView();
		final FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
		// The parent check keeps a repeat show from adding the container twice, which Android
		// rejects.
		if (adsLayout != null && slot.container.getParent() == null) {
			adsLayout.addView(slot.container, slot.layoutParams);
		}
		slot.container.setVisibility(View.VISIBLE);
	}

}
