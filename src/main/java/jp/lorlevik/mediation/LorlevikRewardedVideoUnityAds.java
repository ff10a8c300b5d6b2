/*
 * Adapts Unity Ads to the lorlevik rewarded-video custom event through a shared Unity Ads manager.
 * The constructor writes the GDPR consent metadata and registers an inner listener with the
 * manager under this placement id. load and show only delegate to the manager. The listener turns
 * the manager's events into lorlevik callbacks. mIsInitialNotificationForAdapter lets the first
 * ready or non-playback error report the load result once; later ones do not repeat it.
 */
package jp.lorlevik.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;

public class LorlevikRewardedVideoUnityAds extends LorlevikRewardedVideoCustomEvent {
    private static final String NAME = "Unity Ads";

    /**
     * Server parameter keys for the Unity game id and placement id; a missing key leaves the field
     * null.
     */
    private static final String GAME_ID_KEY = "game_id";
    private static final String PLACEMENT_ID_KEY = "placement_id";

    final private String mGameId;
    final private String mPlacementId;

    /**
     * True from construction until the first load result is sent. Nothing shown sets it back to
     * true, so each instance reports onLoaded or onLoadFailed at most once.
     */
    @VisibleForTesting
    private Boolean mIsInitialNotificationForAdapter;

    public LorlevikRewardedVideoUnityAds(Map<String, String> serverParameters, Activity activity, Boolean testMode, Boolean debugMode, CustomEventListener customEventListener, @Nullable LorlevikAdRequestTargeting targeting) {
        this(serverParameters, activity, testMode, debugMode, customEventListener, targeting, new IDependency() {
            @Override
            @NonNull
            public MetaData createMetadata(@NonNull Context context) {
                return new MetaData(context);
            }
        });
    }

    @VisibleForTesting
    LorlevikRewardedVideoUnityAds(Map<String, String> serverParameters, Activity activity, Boolean testMode, Boolean debugMode, CustomEventListener customEventListener, @Nullable LorlevikAdRequestTargeting targeting, @NonNull IDependency dependency) {
        super(serverParameters, testMode, debugMode, customEventListener, targeting);

        mGameId = serverParameters.get(GAME_ID_KEY);
        mPlacementId = serverParameters.get(PLACEMENT_ID_KEY);
        mIsInitialNotificationForAdapter = true;

        // With GDPR denied, consent is set to false. Otherwise the key is deleted, so no consent
        // value is sent. commit applies either change.
        final boolean isGdprDenied = targeting != null && targeting.isGdprDenied();
        final MetaData metaData = dependency.createMetadata(activity.getApplicationContext());
        if (isGdprDenied) {
            metaData.set("gdpr.consent", false);
        } else {
            metaData.delete("gdpr.consent");
        }
        metaData.commit();

        // Each constructed instance registers its own listener, before any load.
        UnityAdsListenerExtend unityAdsListenerExtend = new UnityAdsListenerExtend();
        LorlevikRewardedVideoUnityAdsManager.getInstance().addListener(mPlacementId, unityAdsListenerExtend);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        // Reports the version the manager gives.
        return LorlevikRewardedVideoUnityAdsManager.getInstance().getSdkVersion();
    }

    @Override
    public void load(Map<String, String> serverParameters, Activity activity) {
        // The result arrives later through onUnityAdsReady or onUnityAdsError; nothing here sets
        // LOADED.
        mAdnetworkStatus = AdnetworkStatus.LOADING;

        LorlevikRewardedVideoUnityAdsManager.getInstance().load(mGameId, mPlacementId, mTestMode, mDebugMode, activity);
    }

    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(Activity activity) {
        // There is no status check here: readiness is left to the manager, and playback results
        // come through the listener.
        LorlevikRewardedVideoUnityAdsManager.getInstance().show(mPlacementId, activity);
    }

    class UnityAdsListenerExtend implements LorlevikRewardedVideoUnityAdsManager.UnityAdsManagerListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Only the first ready notice for this placement counts. For example, a ready notice
            // for another id is ignored and the flag stays true.
            if (mIsInitialNotificationForAdapter) {
                if (placementId.equals(mPlacementId)) {
                    mIsInitialNotificationForAdapter = false;
                    mAdnetworkStatus = AdnetworkStatus.LOADED;
                    mListener.onLoaded(LorlevikRewardedVideoUnityAds.this);
                }
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Unity start maps to both shown and started, in that order. Finish maps to completed
            // (only for a video watched to the end) then closed.
            mListener.onShown(LorlevikRewardedVideoUnityAds.this);
            mListener.onStarted(LorlevikRewardedVideoUnityAds.this);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // onCompleted fires only for COMPLETED. onClosed fires for every finish state, after
            // onCompleted.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                mListener.onCompleted(LorlevikRewardedVideoUnityAds.this);
            }
            mListener.onClosed(LorlevikRewardedVideoUnityAds.this);
        }

        @Override
        public void onUnityAdsError(UnityAdsErrorExtend unityAdsErrorExtend, String placementId) {
            // Every error makes the adapter NOT_DISPLAYABLE. Player and show errors always report
            // a play failure. Any other error reports a load failure only if no load result has
            // been sent yet, so a later NO_FILL after onLoaded only changes the status.
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            if (unityAdsErrorExtend == UnityAdsErrorExtend.VIDEO_PLAYER_ERROR ||
                    unityAdsErrorExtend == UnityAdsErrorExtend.SHOW_ERROR) {
                mListener.onPlayFailed(LorlevikRewardedVideoUnityAds.this, AdErrorCode.VIDEO_PLAY_FAILED, unityAdsErrorExtend.toString());
            } else {
                if (mIsInitialNotificationForAdapter) {
                    mIsInitialNotificationForAdapter = false;
                    mListener.onLoadFailed(LorlevikRewardedVideoUnityAds.this, AdErrorCode.LOAD_FAILED, unityAdsErrorExtend.toString());
                }
            }
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            mListener.onClicked(LorlevikRewardedVideoUnityAds.this);
        }
    }

    /**
     * Error kinds given by the manager. Only VIDEO_PLAYER_ERROR and SHOW_ERROR are treated as
     * playback failures; the rest count as load failures.
     */
    enum UnityAdsErrorExtend {
        NOT_INITIALIZED,
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED,
        FILE_IO_ERROR,
        DEVICE_ID_ERROR,
        SHOW_ERROR,
        INTERNAL_ERROR,
        NOT_LOADED,
        NO_ACTIVITY,
        NO_FILL
    }

    /**
     * Lets a caller supply how MetaData is built for the GDPR consent write in the constructor.
     */
    @VisibleForTesting
    interface IDependency {
        @NonNull
        MetaData createMetadata(@NonNull Context context);
    }

    /**
     * Shows whether the one-time load result is still pending.
     */
    @VisibleForTesting
    Boolean getIsInitialNotificationForAdapter(){
        return mIsInitialNotificationForAdapter;
    }
}
