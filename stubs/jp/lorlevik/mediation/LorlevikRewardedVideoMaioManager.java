/* Stand-in for the Lorlevik SDK's maio manager (LorlevikRewardedVideoMaioManager) and the maio network behind it: a network that fills. Not the real SDK. */
package jp.lorlevik.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

class LorlevikRewardedVideoMaioManager {
	/** Set by a test to make loads / plays fail. */
	public static boolean failLoad;
	public static boolean failPlay;

	interface MaioManagerListener {
		void onChangedCanShow(String zoneId, boolean newValue);
		void onStartedAd(String zoneId);
		void onOpenAd(String zoneId);
		void onClickedAd(String zoneId);
		void onFinishedAd(int lastPlaybackTime, boolean skipped, int duration, String zoneId);
		void onClosedAd(String zoneId);
		void onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend reason, String zoneId);
	}

	private static final LorlevikRewardedVideoMaioManager sInstance = new LorlevikRewardedVideoMaioManager();
	private final Map<String, MaioManagerListener> listeners = new HashMap<>();

	static LorlevikRewardedVideoMaioManager getInstance() {
		return sInstance;
	}

	String getSdkVersion() {
		return "stand-in";
	}

	void addListener(String zoneId, MaioManagerListener listener) {
		listeners.put(zoneId, listener);
	}

	void load(String mediaId, String zoneId, Boolean testMode, Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			MaioManagerListener l = listeners.get(zoneId);
			if (failLoad) l.onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend.AD_STOCK_OUT, zoneId);
			else l.onChangedCanShow(zoneId, true);
		});
	}

	void show(String zoneId) {
		new Handler(Looper.getMainLooper()).post(() -> {
			MaioManagerListener l = listeners.get(zoneId);
			if (failPlay) {
				l.onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend.VIDEO, zoneId);
				return;
			}
			l.onOpenAd(zoneId);
			l.onStartedAd(zoneId);
			l.onFinishedAd(0, false, 0, zoneId);
			l.onClosedAd(zoneId);
		});
	}
}
