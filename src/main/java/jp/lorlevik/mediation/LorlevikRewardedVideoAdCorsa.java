/*
 * Adapts the AdCorsa rewarded-video network to the mediation framework's custom-event contract.
 * The constructor reads the app id, the zone id and a comma-separated list of zone ids from
 * params. load() rejects child-directed requests, then hands the request to the process-wide
 * manager along with this instance's mManagerListener. The manager's callbacks move
 * mAdnetworkStatus and are forwarded to mListener, and show() reaches the manager only once status
 * is LOADED. Each adapter loads at most once, because any status other than NOT_LOADED turns later
 * load calls into no-ops.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glossomads.sdk.GlossomAds;

import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;
import jp.lorlevik.fluctsdk.LorlevikLogger;

/**
 * Rewarded-video adapter that drives the AdCorsa network through the shared
 * LorlevikRewardedVideoAdCorsaManager; status moves NOT_LOADED, then LOADING, then LOADED or
 * NOT_DISPLAYABLE.
 */
public class LorlevikRewardedVideoAdCorsa extends LorlevikRewardedVideoCustomEvent {

    private static final String NAME = "AdCorsa";
    /**
     * Parameter key whose value is a comma-separated list of zone ids; the constructor splits it
     * so the manager can initialize the SDK with the whole list.
     */
    private static final String KEY_ALL_ZONE_IDS_PROCESSED = "all_zone_ids_processed";
    private static final String DELIMITER_ALL_ZONE_IDS_PROCESSED = ",";
    @VisibleForTesting
    static final String TAG = "LorlevikRewardedVideoAdCorsa";
    private final ILogger mLogger;
    private final String mAppId;
    private final String mZoneId;
    /**
     * Split from the processed parameter; for example "z1,z2" becomes {"z1", "z2"}, and a value
     * without a comma gives a one-element array.
     */
    private final String[] mAllZoneIds;

    public LorlevikRewardedVideoAdCorsa(
            final Map<String, String> params,
            final Activity activity,
            final Boolean testMode,
            final Boolean debugMode,
            final CustomEventListener listener,
            @Nullable final LorlevikAdRequestTargeting targeting) {
        // Public entry point; routes logging to LorlevikLogger so the package-private constructor can
        // take a test logger instead.
        this(params, testMode, debugMode, listener, targeting, new ILogger() {
            @Override
            public void logWarn(String tag, String logText) {
                LorlevikLogger.warn(tag, logText);
            }

            @Override
            public void logDebug(String tag, String logText) {
                LorlevikLogger.debug(tag, logText);
            }
        });
    }

    @Nullable
    private static String convertGlossomAdsErrorToString(@Nullable GlossomAds.GlossomAdsError error) {
        if (error == null) {
            return null;
        }
        switch (error) {
            case NO_AD:
                return "NO_AD";
            case NO_READY:
                return "NO_READY";
            case NETWORK_ERROR:
                return "NETWORK_ERROR";
            case INVALID_AD_TYPE:
                return "INVALID_AD_TYPE";
            case VIDEO_PLAYER_ERROR:
                return "VIDEO_PLAYER_ERROR";
        }
        return null;
    }

    /**
     * Every adapter goes through this single shared instance, so SDK initialization and the
     * zone-to-listener map are shared across adapters.
     */
    private LorlevikRewardedVideoAdCorsaManager mgr() {
        return LorlevikRewardedVideoAdCorsaManager.getInstance();
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        return GlossomAds.getSdkVersion();
    }

    @Override
    public void load(final Map<String, String> params, final Activity activity) {
        // The child-directed check runs before the status check, so every load() on such a request
        // reports NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY again and leaves status NOT_DISPLAYABLE.
        if (mTargeting != null && ChildDirectedConfigs.isChildDirected(mTargeting.getChildDirectedConfig())) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(this, AdErrorCode.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, null);
            return;
        }

        if (loadStatus() != AdnetworkStatus.NOT_LOADED) {
            // mAdnetworkStatus has not been updated
            mLogger.logWarn(TAG, "`LorlevikRewardedVideoAdCorsa#load` was already fired. Do nothing.");
            return;
        }

        // onLoaded promotes to LOADED only from LOADING, so this must be set before the manager is
        // called.
        mAdnetworkStatus = AdnetworkStatus.LOADING;
        mgr().load(
                mAppId,
                mZoneId,
                mAllZoneIds,
                activity,
                mManagerListener);
    }

    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(final Activity activity) {
        // There are two failure cases: calling show before a successful load reports
        // PRELOAD_NOT_COMPLETED, and a false result from the manager reports CANT_SHOW; either way
        // status becomes NOT_DISPLAYABLE.
        if (loadStatus() != AdnetworkStatus.LOADED) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(this, AdErrorCode.VIDEO_PLAY_FAILED, AdCorsaErrorExt.PRELOAD_NOT_COMPLETED.adnetworkError);
            return;
        } else if (!mgr().show(mZoneId)) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(this, AdErrorCode.VIDEO_PLAY_FAILED, AdCorsaErrorExt.CANT_SHOW.adnetworkError);
        }
    }

    /**
     * One listener per adapter, registered with the manager under mZoneId; pause, resume, skip and
     * reward are received but not forwarded.
     */
    @VisibleForTesting
    final LorlevikRewardedVideoAdCorsaManager.IListener mManagerListener = new LorlevikRewardedVideoAdCorsaManager.IListener() {
        @Override
        public void onStart() {
            mListener.onStarted(LorlevikRewardedVideoAdCorsa.this);
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onFinish(boolean completed) {
            // Only a video watched to the end counts as completed.
            if (completed) {
                mListener.onCompleted(LorlevikRewardedVideoAdCorsa.this);
            }
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onSkip() {
        }

        @Override
        public void onClick() {
            mListener.onClicked(LorlevikRewardedVideoAdCorsa.this);
        }

        @Override
        public void onClose() {
            mListener.onClosed(LorlevikRewardedVideoAdCorsa.this);
        }

        @Override
        public void onReward(boolean success) {
        }

        @Override
        public void onLoadFailed(GlossomAds.GlossomAdsError error) {
            // A load failure ends this adapter's loading: status leaves LOADING, so a later
            // onLoaded is ignored and load() will not run again.
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(
                    LorlevikRewardedVideoAdCorsa.this,
                    AdErrorCode.LOAD_FAILED,
                    convertGlossomAdsErrorToString(error));
        }

        @Override
        public void onLoaded() {
            // Only the transition out of LOADING is forwarded; a notification in any other status,
            // such as a second success or one after a failure, is logged and dropped.
            if (mAdnetworkStatus == AdnetworkStatus.LOADING) {
                mAdnetworkStatus = AdnetworkStatus.LOADED;
                mListener.onLoaded(LorlevikRewardedVideoAdCorsa.this);
            } else {
                mLogger.logDebug(TAG, "Availability changes notified. But status is NOT loading. Do nothing.");
            }
        }

        @Override
        public void onPlayFailed(GlossomAds.GlossomAdsError error) {
            // Play failures leave the status unchanged and are forwarded with the SDK error name.
            mListener.onPlayFailed(
                    LorlevikRewardedVideoAdCorsa.this,
                    AdErrorCode.VIDEO_PLAY_FAILED,
                    convertGlossomAdsErrorToString(error));
        }
    };

    @VisibleForTesting
    LorlevikRewardedVideoAdCorsa(Map<String, String> params, Boolean testMode, Boolean debugMode, CustomEventListener listener, @Nullable LorlevikAdRequestTargeting targeting, @NonNull ILogger logger) {
        super(params, testMode, debugMode, listener, targeting);
        mLogger = logger;
        // Starting at NOT_LOADED is what lets the first load() pass its already-fired check.
        mAdnetworkStatus = AdnetworkStatus.NOT_LOADED;
        mAppId = params.get("app_id");
        mZoneId = params.get("zone_id");
        mAllZoneIds = params.get(KEY_ALL_ZONE_IDS_PROCESSED).split(DELIMITER_ALL_ZONE_IDS_PROCESSED);
    }

    /**
     * Logging seam, also taken by the manager, so tests can observe warnings and debug output.
     */
    interface ILogger {
        void logWarn(final String sender, final String logText);
        void logDebug(final String sender, final String logText);
    }
}
