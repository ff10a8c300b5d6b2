/* Stand-in for the AnyThink SDK's native ad event listener (obfuscated com.anythink.nativead.api.h). Not the real SDK. */
package com.anythink.nativead.api;

import a.b.b.b.a_2;

/** The SDK's impression, click and video events; the stand-in sends none. */
public interface h {
	void a(ATNativeAdView view, a_2 adInfo);
	void b(ATNativeAdView view, a_2 adInfo);
	void a(ATNativeAdView view);
	void a(ATNativeAdView view, int errorCode);
	void b(ATNativeAdView view);
}
