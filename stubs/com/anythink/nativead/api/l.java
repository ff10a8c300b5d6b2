/* Stand-in for the AnyThink SDK's loaded native ad (obfuscated com.anythink.nativead.api.l). Not the real SDK. */
package com.anythink.nativead.api;

import com.anythink.nativead.c.a.a_2;

public class l {
	private final a_2 material;
	private h listener;

	l(a_2 material) {
		this.material = material;
	}

	/** Sets the event listener. */
	public void a(h listener) {
		this.listener = listener;
	}

	/** Renders: the renderer gives a view, fills it with the material, and it goes into the ad view. */
	public void a(ATNativeAdView view, e_2<a_2> renderer) {
		android.view.View content = renderer.a(view.getContext(), 0);
		renderer.a(content, material);
		view.removeAllViews();
		view.addView(content);
	}

	/** Prepares the ad view for clicks; the stand-in has nothing to track. */
	public void e(ATNativeAdView view) {
	}
}
