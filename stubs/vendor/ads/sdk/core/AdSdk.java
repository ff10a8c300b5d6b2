/* Stand-in for the AnyThink SDK's entry point (vendor.ads.sdk.core.AdSdk): it keeps what it was started with. Not the real SDK. */
package vendor.ads.sdk.core;

import android.content.Context;

public class AdSdk {
	/** The app id and key the SDK was started with, and whether it was enabled; for a test to read. */
	public static String appId;
	public static String appKey;
	public static boolean enabled;

	public static void init(Context context, String appId, String appKey) {
		AdSdk.appId = appId;
		AdSdk.appKey = appKey;
	}

	public static void setEnabled(boolean enabled) {
		AdSdk.enabled = enabled;
	}
}
