/* Stand-in for the AnyThink SDK's native load listener (obfuscated com.anythink.nativead.api.g). Not the real SDK. */
package com.anythink.nativead.api;

import a.b.b.b.j;

/** a() loaded, a(j) load failed. */
public interface g {
	void a();
	void a(j adError);
}
