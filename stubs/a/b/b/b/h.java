/* Stand-in for the AnyThink SDK's settings entry (obfuscated a.b.b.b.h): the data-consent level. Not the real SDK. */
package a.b.b.b;

import android.content.Context;

public class h {
	/** Sets the data-consent level; the stand-in has nothing to pass it to. */
	public static void a(Context context, int level) {
	}
}
