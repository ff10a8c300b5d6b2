/* Stand-in for the AdColony SDK (AdColony, obfuscated members as the Lorlevik adapter calls them): a network that fills. Not the real SDK. */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
	/** Set by a test to make requests go unfilled / shows fail. */
	public static boolean failLoad;
	public static boolean failPlay;

	static AdColonyAppOptions appOptions;
	static AdColonyRewardListener rewardListener;

	/** SDK version. */
	public static String f() {
		return "stand-in";
	}

	public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
		options.appId = appId;
		appOptions = options;
		return true;
	}

	/** The configured app options. */
	public static AdColonyAppOptions d() {
		return appOptions != null ? appOptions : new AdColonyAppOptions();
	}

	/** The reward listener. */
	public static AdColonyRewardListener e() {
		return rewardListener;
	}

	public static boolean setRewardListener(AdColonyRewardListener listener) {
		rewardListener = listener;
		return true;
	}

	public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
		post(() -> {
			if (failLoad) listener.onRequestNotFilled(new AdColonyZone(zoneId));
			else listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
		});
		return true;
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
