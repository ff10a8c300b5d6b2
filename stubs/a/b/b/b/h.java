/* Stand-in for the AnyThink SDK's settings entry (obfuscated a.b.b.b.h): the data-consent level. Not the real SDK. */
package a.b.b.b;

import android.content.Context;

public class h {
	/** The data-consent level last handed in. */
	public static Integer level;

	/** Sets the data-consent level; the stand-in keeps it. */
	public static void a(Context context, int level) {
		h.level = level;
	}
}
