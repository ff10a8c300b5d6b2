/* Stand-in for the AnyThink SDK's native banner listener (obfuscated com.anythink.nativead.b.b.b_2). Not the real SDK. */
package com.anythink.nativead.b.b;

import a.b.b.b.a_2;

/** onAdLoaded loaded, b(String) load failed; the others are the SDK's show, click, close and refresh events. */
public interface b_2 {
	void onAdLoaded();
	void a(a_2 adInfo);
	void b(a_2 adInfo);
	void c(a_2 adInfo);
	void b(String errorMsg);
	void a(String description);
	void onAdClose();
}
