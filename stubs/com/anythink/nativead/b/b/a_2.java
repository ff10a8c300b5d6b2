/* Stand-in for the AnyThink SDK's native banner config (obfuscated com.anythink.nativead.b.b.a_2): a size and a colour. Not the real SDK. */
package com.anythink.nativead.b.b;

public class a_2 {
	public c_2 h;
	public int d;
}
