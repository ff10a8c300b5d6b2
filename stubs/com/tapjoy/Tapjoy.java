/* Stand-in for the Tapjoy SDK (Tapjoy): a network that fills; setUserConsent keeps what it is handed. Not the real SDK. */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tapjoy {
	/** Set by a test to make content requests / plays fail. */
	public static boolean failLoad;
	public static boolean failPlay;

	public static String userConsent;
	private static boolean limitedConnected;

	public static void setUserConsent(String consent) {
		userConsent = consent;
	}

	/**
	 * A fixed string here; the real SDK returns its version number.
	 */
	public static String getVersion() {
		return "stand-in";
	}

	public static void setDebugEnabled(boolean enabled) {
	}

	public static void setActivity(Activity activity) {
	}

	public static boolean isLimitedConnected() {
		return limitedConnected;
	}

	public static boolean limitedConnect(Context context, String sdkKey, TJConnectListener listener) {
		post(() -> {
			limitedConnected = true;
			listener.onConnectSuccess();
		});
		return true;
	}

	public static TJPlacement getLimitedPlacement(String placementName, TJPlacementListener listener) {
		return new TJPlacement(listener);
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
