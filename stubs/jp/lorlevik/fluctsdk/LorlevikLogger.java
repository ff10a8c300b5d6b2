/* Stand-in for the Lorlevik SDK's logger (LorlevikLogger; the adapters also call it LorlevikLog and InternalLog). Not the real SDK. */
package jp.lorlevik.fluctsdk;

import android.util.Log;

public class LorlevikLogger {
	public static void debug(String tag, String message) { Log.d(tag, message); }
	public static void warn(String tag, String message) { Log.w(tag, message); }
	public static void error(String tag, String message) { Log.e(tag, message); }
}
