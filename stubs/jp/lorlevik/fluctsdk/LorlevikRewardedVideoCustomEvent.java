/* Stand-in for the Lorlevik SDK's mediation custom event base (LorlevikRewardedVideoCustomEvent). Not the real SDK. */
package jp.lorlevik.fluctsdk;

import android.app.Activity;

import java.util.Map;

public abstract class LorlevikRewardedVideoCustomEvent {
	/** Events an adapter reports to the SDK. */
	public interface CustomEventListener {
		void onLoaded(LorlevikRewardedVideoCustomEvent event);
		void onLoadFailed(LorlevikRewardedVideoCustomEvent event, AdErrorCode errorCode, String message);
		/** Opened / shown: not taken further by the SDK's RewardedVideoAdapter. */
		default void onShown(LorlevikRewardedVideoCustomEvent event) {}
		void onStarted(LorlevikRewardedVideoCustomEvent event);
		void onCompleted(LorlevikRewardedVideoCustomEvent event);
		void onRewarded(LorlevikRewardedVideoCustomEvent event);
		void onClicked(LorlevikRewardedVideoCustomEvent event);
		void onPlayFailed(LorlevikRewardedVideoCustomEvent event, AdErrorCode errorCode, String message);
		void onClosed(LorlevikRewardedVideoCustomEvent event);
	}

	public enum AdnetworkStatus { NOT_LOADED, LOADING, LOADED, NOT_DISPLAYABLE }

	protected final Boolean mTestMode;
	protected final Boolean mDebugMode;
	protected final CustomEventListener mListener;
	protected final LorlevikAdRequestTargeting mTargeting;
	protected AdnetworkStatus mAdnetworkStatus;

	protected LorlevikRewardedVideoCustomEvent(Map<String, String> params, Boolean testMode, Boolean debugMode,
			CustomEventListener listener, LorlevikAdRequestTargeting targeting) {
		mTestMode = testMode;
		mDebugMode = debugMode;
		mListener = listener;
		mTargeting = targeting;
	}

	public abstract String getName();
	public abstract String getSdkVersion();
	public abstract void load(Map<String, String> params, Activity activity);
	public abstract void show(Activity activity);
	public abstract AdnetworkStatus loadStatus();
}
