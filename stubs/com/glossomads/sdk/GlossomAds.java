/* Stand-in for the Glossom (AdCorsa) ads SDK (GlossomAds): a network that fills. Not the real SDK. */
package com.glossomads.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.glossomads.listener.GlossomAdsAdListener;
import com.glossomads.listener.GlossomAdsAdRewardListener;
import com.glossomads.listener.GlossomAdsLoadListener;

public class GlossomAds {
	/** Set by a test to make loads fail / shows refused. */
	public static boolean failLoad;
	public static boolean failPlay;

	public enum GlossomAdsError { NO_AD, NO_READY, NETWORK_ERROR, INVALID_AD_TYPE, VIDEO_PLAYER_ERROR }

	private static boolean configured;
	private static GlossomAdsAdRewardListener rewardListener;

	public static String getSdkVersion() {
		return "stand-in";
	}

	public static void initialize(Activity activity, String playerId, String clientOptions, String... zoneIds) {
		configured = true;
	}

	public static boolean isConfigured() {
		return configured;
	}

	public static void setAdRewardListener(GlossomAdsAdRewardListener listener) {
		rewardListener = listener;
	}

	public static void load(String zoneId, GlossomAdsLoadListener listener) {
		post(() -> {
			if (failLoad) listener.onGlossomAdsLoadFail(zoneId, GlossomAdsError.NO_AD);
			else listener.onGlossomAdsLoadSuccess(zoneId);
		});
	}

	public static boolean showRewardVideo(String zoneId, GlossomAdsAdListener listener) {
		if (failPlay) return false;
		post(() -> {
			listener.onGlossomAdsVideoStart(zoneId);
			listener.onGlossomAdsVideoFinish(zoneId, true);
			if (rewardListener != null) rewardListener.onGlossomAdsAdReward(new GlossomAdsAdReward(zoneId, true));
			listener.onGlossomAdsVideoClose(zoneId);
		});
		return true;
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
