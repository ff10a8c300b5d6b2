/* Stand-in for the AnyThink SDK's native banner sizes (obfuscated com.anythink.nativead.b.b.c_2). Not the real SDK. */
package com.anythink.nativead.b.b;

public enum c_2 {
	BANNER_SIZE_AUTO
}
