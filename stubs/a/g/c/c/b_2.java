/* Stand-in for the ironSource SDK's integration check (obfuscated a.g.c.c.b_2): checks nothing. Not the real SDK. */
package a.g.c.c;

import android.app.Activity;

public class b_2 {
	public static void a(Activity activity) {
	}
}
