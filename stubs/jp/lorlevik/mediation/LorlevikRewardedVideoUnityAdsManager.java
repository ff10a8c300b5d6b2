/* Stand-in for the Lorlevik SDK's Unity Ads manager (LorlevikRewardedVideoUnityAdsManager) and the Unity Ads network behind it: a network that fills. Not the real SDK. */
package jp.lorlevik.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

class LorlevikRewardedVideoUnityAdsManager {
	/** Set by a test to make loads / plays fail. */
	public static boolean failLoad;
	public static boolean failPlay;

	interface UnityAdsManagerListener {
		void onUnityAdsReady(String placementId);
		void onUnityAdsStart(String placementId);
		void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);
		void onUnityAdsError(LorlevikRewardedVideoUnityAds.UnityAdsErrorExtend error, String placementId);
		void onUnityAdsClick(String placementId);
	}

	private static final LorlevikRewardedVideoUnityAdsManager sInstance = new LorlevikRewardedVideoUnityAdsManager();
	private final Map<String, UnityAdsManagerListener> listeners = new HashMap<>();

	static LorlevikRewardedVideoUnityAdsManager getInstance() {
		return sInstance;
	}

	String getSdkVersion() {
		return "stand-in";
	}

	void addListener(String placementId, UnityAdsManagerListener listener) {
		listeners.put(placementId, listener);
	}

	void load(String gameId, String placementId, Boolean testMode, Boolean debugMode, Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			UnityAdsManagerListener l = listeners.get(placementId);
			if (failLoad) l.onUnityAdsError(LorlevikRewardedVideoUnityAds.UnityAdsErrorExtend.NO_FILL, placementId);
			else l.onUnityAdsReady(placementId);
		});
	}

	void show(String placementId, Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			UnityAdsManagerListener l = listeners.get(placementId);
			if (failPlay) {
				l.onUnityAdsError(LorlevikRewardedVideoUnityAds.UnityAdsErrorExtend.SHOW_ERROR, placementId);
				return;
			}
			l.onUnityAdsStart(placementId);
			l.onUnityAdsFinish(placementId, UnityAds.FinishState.COMPLETED);
		});
	}
}
