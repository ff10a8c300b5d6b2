/*
 * Adapts AdColony rewarded video to the Lorlevik custom event lifecycle, tracked in
 * mAdnetworkStatus: NOT_LOADED at construction, LOADING once load() starts, LOADED when a fill
 * arrives, and NOT_DISPLAYABLE after a no-fill, an expiry, or a failed setup or show. load() hands
 * SDK configuration and per-zone listener registration to the shared manager singleton, then
 * requests an ad for this instance's zone with options built from the targeting. The manager
 * routes SDK callbacks by zone ID into mInterstitialListener, which stores the filled ad and
 * forwards each event to mListener. show() needs both a LOADED status and a stored ad. ILogger and
 * ICreator let tests replace logging and option construction.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyUserMetadata;

import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikLogger;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;

public class LorlevikRewardedVideoAdColony extends LorlevikRewardedVideoCustomEvent {
    private static final String NAME = "AdColony";
    private static final String TAG = "LorlevikRewardedVideoAdColony";
    /**
     * Server parameter listing every zone ID for the app, separated by commas; the constructor
     * splits it right away, so it must be present in serverParams.
     */
    private static final String KEY_ALL_ZONE_IDS_PROCESSED = "all_zone_ids_processed";
    private static final String DELIMITER_ALL_ZONE_IDS_PROCESSED = ",";

    private final ILogger mLogger;
    private final ICreator mCreator;
    /**
     * The whole zone list, not only mZoneId, goes to the manager for configuration; for example
     * "z1,z2" becomes {"z1","z2"}, and the manager compares it element by element to decide
     * whether to configure again.
     */
    private final String[] mAllZoneIds;
    /**
     * Assigned only in onRequestFilled; show() refuses while this is null, even if the status
     * already reads LOADED.
     */
    @Nullable
    @VisibleForTesting
    public AdColonyInterstitial mAd = null;

    private final String mAppId;
    /**
     * Both the zone this instance requests and the key its listener is registered under, so two
     * instances with the same zone ID replace each other's listener in the manager.
     */
    private final String mZoneId;

    /**
     * Gets only the callbacks the manager routes for mZoneId and turns them into status changes
     * and mListener events; load() registers it before the request so the fill callback can find
     * it.
     */
    @VisibleForTesting
    final LorlevikRewardedVideoAdColonyManager.IListener mInterstitialListener =
            new LorlevikRewardedVideoAdColonyManager.IListener() {
        @Override
        public void onClicked() {
            mListener.onClicked(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onClosed() {
            mListener.onClosed(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onExpiring() {
            // NOT_DISPLAYABLE is terminal for this instance: later show() calls fail with
            // PRELOAD_NOT_COMPLETED and load() reports CONFIGURE_FAILED. Expiry is reported as a
            // play failure with code EXPIRED, not as a load failure.
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(LorlevikRewardedVideoAdColony.this, AdErrorCode.EXPIRED, AdColonyErrorExt.EXPIRING.adnetworkError);
        }

        @Override
        public void onOpened() {
            // One open event is reported as both shown and started, in that order.
            mListener.onShown(LorlevikRewardedVideoAdColony.this);
            mListener.onStarted(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // The ad is stored before the status changes and before onLoaded fires, so a show()
            // called from inside onLoaded finds both of its conditions met.
            mAd = ad;
            mAdnetworkStatus = AdnetworkStatus.LOADED;
            mListener.onLoaded(LorlevikRewardedVideoAdColony.this);
        }

        @Override
        public void onRequestNotFilled() {
            // A no-fill is final; this instance will not request again.
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(LorlevikRewardedVideoAdColony.this, AdErrorCode.NO_ADS, AdColonyErrorExt.NOT_FILLED.adnetworkError);
        }

        @Override
        public void onReward() {
            mListener.onRewarded(LorlevikRewardedVideoAdColony.this);
        }
    };

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        return AdColony.f();
    }

    /**
     * Only MALE and FEMALE map to strings; null or any other value gives null, and the caller then
     * passes no gender.
     */
    @Nullable
    private static String getAdColonyGenderFromLorlevikGender(@Nullable LorlevikAdRequestTargeting.Gender gender) {
        if (gender != null) {
            switch (gender) {
                case MALE:
                    return "male";
                case FEMALE:
                    return "female";
            }
        }
        return null;
    }

    private LorlevikRewardedVideoAdColonyManager mgr() {
        return LorlevikRewardedVideoAdColonyManager.getInstance();
    }

    /**
     * For child-directed targeting an age is always passed to the metadata, falling back to
     * Age.UNDEFINED, and gender is never passed; otherwise age and gender are each passed only
     * when present. With null targeting the metadata stays empty but is still attached, and both
     * option flags get false whatever the targeting.
     */
    @VisibleForTesting
    AdColonyAdOptions createConfiguredAdOptions(@Nullable LorlevikAdRequestTargeting targeting) {
        final AdColonyAdOptions options = mCreator.createEmptyAdOptions();
        final AdColonyUserMetadata userMetadata = mCreator.createEmptyUserMetadata();

        if (targeting != null) {
            if (ChildDirectedConfigs.isChildDirected(targeting.getChildDirectedConfig())) {
                if (targeting.getAge() != null) {
                    userMetadata.a(targeting.getAge());
                } else {
                    userMetadata.a(ChildDirectedConfigs.Age.UNDEFINED);
                }
            } else {
                if (targeting.getAge() != null) {
                    userMetadata.a(targeting.getAge());
                }

                String adColonyGender = getAdColonyGenderFromLorlevikGender(targeting.getGender());
                if (adColonyGender != null) {
                    userMetadata.a(adColonyGender);
                }
            }
        }

        options.a(false);
        options.b(false);
        options.setUserMetadata(userMetadata);
        return options;
    }

    @Override
    public void load(Map<String, String> serverParams, Activity activity) {
        // A failed earlier attempt is not retried: a NOT_DISPLAYABLE instance reports
        // CONFIGURE_FAILED at once.
        if (loadStatus() == AdnetworkStatus.NOT_DISPLAYABLE) {
            mListener.onLoadFailed(this, AdErrorCode.LOAD_FAILED, AdColonyErrorExt.CONFIGURE_FAILED.adnetworkError);
            return;
        }

        // Only NOT_LOADED may continue; a call while LOADING or LOADED is logged and gets no
        // callback.
        if (loadStatus() != AdnetworkStatus.NOT_LOADED) {
            mLogger.warn("`LorlevikRewardedVideoAdColony#load` was already fired. Do nothing.");
            return;
        }

        // The status changes before any manager call, so a repeated load() is rejected by the
        // check above.
        mAdnetworkStatus = AdnetworkStatus.LOADING;

        // Configuration is process-wide; the manager skips it when the zone list and the targeting
        // match its last run.
        mgr().reconfigureIfNeeded(mAppId, mAllZoneIds, activity, mDebugMode, mTestMode, mTargeting);

        // Registration must come before the request, because fill callbacks are looked up by zone
        // ID and dropped when no listener is found. The listener is stored even when this returns
        // false; false comes only from installing the reward listener.
        if (!mgr().addListener(mZoneId, mInterstitialListener)) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(this, AdErrorCode.WRONG_CONFIGURATION, AdColonyErrorExt.REWARD_LISTENER_SET_FAILED.adnetworkError);
            return;
        }

        // Ad options come from the same targeting used for configuration.
        AdColonyAdOptions options = createConfiguredAdOptions(mTargeting);

        // Only a false return is handled here; an accepted request reports its outcome later
        // through mInterstitialListener.
        if (!mgr().load(mZoneId, options)) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(this, AdErrorCode.WRONG_CONFIGURATION, AdColonyErrorExt.REQUEST_INTERSTITIAL_FAILED.adnetworkError);
        }
    }

    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    /**
     * The first failure leaves the status untouched, so a LOADING instance can still show once its
     * fill arrives.
     */
    @Override
    public void show(Activity activity) {
        if (loadStatus() != AdnetworkStatus.LOADED || mAd == null) {
            mListener.onPlayFailed(this, AdErrorCode.VIDEO_PLAY_FAILED, AdColonyErrorExt.PRELOAD_NOT_COMPLETED.adnetworkError);
            return;
        }

        // A false result from l() makes the instance NOT_DISPLAYABLE and reports CANT_SHOW; on
        // true nothing is reported here, and shown and started arrive later through onOpened.
        if (!mAd.l()) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(this, AdErrorCode.VIDEO_PLAY_FAILED, AdColonyErrorExt.CANT_SHOW.adnetworkError);
        }
    }

    /**
     * Production path: warnings go to LorlevikLogger.error under TAG, and options and metadata
     * come from their no-argument constructors.
     */
    public LorlevikRewardedVideoAdColony(Map<String, String> serverParams, Activity activity, Boolean debugMode, Boolean testMode, CustomEventListener listener, @Nullable LorlevikAdRequestTargeting targeting) {
        this(serverParams, activity, debugMode, testMode, listener, targeting, new ILogger() {
            @Override
            public void warn(String message) {
                LorlevikLogger.error(TAG, message);
            }
        }, new ICreator() {
            @Override
            public AdColonyAdOptions createEmptyAdOptions() {
                return new AdColonyAdOptions();
            }

            @Override
            public AdColonyUserMetadata createEmptyUserMetadata() {
                return new AdColonyUserMetadata();
            }
        });
    }

    /**
     * app_id and zone_id become null when absent; the status starts at NOT_LOADED, which load()
     * requires.
     */
    @VisibleForTesting
    LorlevikRewardedVideoAdColony(Map<String, String> serverParams, Activity activity, Boolean debugMode, Boolean testMode, CustomEventListener listener, @Nullable LorlevikAdRequestTargeting targeting, @NonNull ILogger logger, @NonNull ICreator creator) {
        super(serverParams, debugMode, testMode, listener, targeting);

        mLogger = logger;
        mCreator = creator;
        mAdnetworkStatus = AdnetworkStatus.NOT_LOADED;
        mAppId = serverParams.get("app_id");
        mZoneId = serverParams.get("zone_id");
        // 全 zone ID はカンマ区切りで渡される
        mAllZoneIds = serverParams.get(KEY_ALL_ZONE_IDS_PROCESSED).split(DELIMITER_ALL_ZONE_IDS_PROCESSED);
    }

    /**
     * Strings reported as the adnetwork error together with an AdErrorCode; each equals its
     * constant name except EXPIRING.
     */
    @VisibleForTesting
    enum AdColonyErrorExt {
        NOT_FILLED("NOT_FILLED"),
        EXPIRING("-2"),
        CONFIGURE_FAILED("CONFIGURE_FAILED"),
        REWARD_LISTENER_SET_FAILED("REWARD_LISTENER_SET_FAILED"),
        REQUEST_INTERSTITIAL_FAILED("REQUEST_INTERSTITIAL_FAILED"),
        PRELOAD_NOT_COMPLETED("PRELOAD_NOT_COMPLETED"),
        CANT_SHOW("CANT_SHOW");

        public final String adnetworkError;

        private AdColonyErrorExt(String errorString) {
            adnetworkError = errorString;
        }
    }

    /**
     * Receives the warning for a repeated load(); tests can supply their own.
     */
    @VisibleForTesting
    interface ILogger {
        void warn(String message);
    }

    /**
     * Lets tests supply option and metadata objects instead of new SDK instances.
     */
    @VisibleForTesting
    interface ICreator {
        AdColonyAdOptions createEmptyAdOptions();
        AdColonyUserMetadata createEmptyUserMetadata();
    }
}
