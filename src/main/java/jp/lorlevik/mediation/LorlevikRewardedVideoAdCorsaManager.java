/*
 * Holds the one process-wide connection to the GlossomAds SDK that all AdCorsa adapters share.
 * Adapters register an IListener per zone id through load(), which initializes the SDK with the
 * full zone list whenever it is not yet configured, then requests that zone. The SDK's load,
 * playback and reward callbacks arrive on three shared listener objects. Each one looks up the
 * registered IListener by zone id and forwards to it. Every SDK call goes through IAdCorsaBridge,
 * so tests can build an instance with newInstance(logger, bridge) instead of using the static
 * singleton.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glossomads.listener.GlossomAdsAdListener;
import com.glossomads.listener.GlossomAdsAdRewardListener;
import com.glossomads.listener.GlossomAdsLoadListener;
import com.glossomads.sdk.GlossomAds;
import com.glossomads.sdk.GlossomAdsAdReward;

import java.util.HashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikLogger;

class LorlevikRewardedVideoAdCorsaManager {
    /**
     * Thin seam over the GlossomAds static methods; the production implementation is built in the
     * private newInstance().
     */
    interface IAdCorsaBridge {
        void initialize(@NonNull Activity activity, String playerId, String clientOptions, final String... zoneIds);
        void load(@NonNull final String zoneId, @NonNull GlossomAdsLoadListener listener);
        boolean showRewardVideo(String zoneId, GlossomAdsAdListener listener);
        boolean isConfigured();
        void setAdRewardListener(GlossomAdsAdRewardListener listener);

    }

    /**
     * Per-zone callbacks the manager forwards to; each method matches one SDK load, playback or
     * reward event.
     */
    interface IListener {
        void onStart();
        void onPause();
        void onFinish(final boolean completed);
        void onResume();
        void onSkip();
        void onClick();
        void onClose();
        void onReward(final boolean success);
        void onLoaded();
        void onLoadFailed(GlossomAds.GlossomAdsError error);
        void onPlayFailed(GlossomAds.GlossomAdsError error);
    }

    @VisibleForTesting static final String TAG = "LorlevikRewardedVideoAdCorsaManager";

    @VisibleForTesting
    final GlossomAdsAdRewardListener mGlobalAdRewardListener = new GlossomAdsAdRewardListener() {
        @Override
        public void onGlossomAdsAdReward(@Nullable GlossomAdsAdReward reward) {
            // A null reward carries no zone id to route by, so it is logged and ignored.
            if (reward == null) {
                mLogger.logWarn(TAG, "zoneId is null. Do nothing.");
                return;
            }
            IListener listener = getListenerIfExists(reward.getZoneId());
            if (listener != null) {
                listener.onReward(reward.success());
            }
        }
    };

    @VisibleForTesting static final String CLIENT_OPTIONS = "";

    private final LorlevikRewardedVideoAdCorsa.ILogger mLogger;
    private final IAdCorsaBridge mBridge;
    /**
     * Maps a zone id to the most recently registered listener; a later load for the same zone
     * replaces the earlier adapter's listener.
     */
    private final Map<String, IListener> mListeners;

    private LorlevikRewardedVideoAdCorsaManager(@NonNull LorlevikRewardedVideoAdCorsa.ILogger logger, @NonNull IAdCorsaBridge bridge) {
        mLogger = logger;
        mBridge = bridge;
        mListeners = new HashMap<>();
        // The reward listener is set once here on the SDK as a whole, whereas the load and ad
        // listeners are passed with each call.
        mBridge.setAdRewardListener(mGlobalAdRewardListener);
    }

    /**
     * Built during class initialization, so the production bridge sets the reward listener on
     * GlossomAds the first time the manager class is used.
     */
    private static final LorlevikRewardedVideoAdCorsaManager sInstance = newInstance();

    static LorlevikRewardedVideoAdCorsaManager getInstance() {
        return sInstance;
    }

    @Nullable
    private IListener getListenerIfExists(String zoneId) {
        // Returns null when no adapter has loaded this zone.
        return mListeners.containsKey(zoneId) ? mListeners.get(zoneId) : null;
    }

    @VisibleForTesting
    static LorlevikRewardedVideoAdCorsaManager newInstance(@NonNull final LorlevikRewardedVideoAdCorsa.ILogger logger, @NonNull IAdCorsaBridge bridge) {
        return new LorlevikRewardedVideoAdCorsaManager(logger, bridge);
    }

    void load(
            final String appId,
            final String zoneId,
            final String[] allZoneIds,
            final Activity activity,
            final IListener listener) {
        // The listener is registered before the load request so that a callback for zoneId can
        // find it.
        mListeners.put(zoneId, listener);
        // Initialization uses the full allZoneIds array of whichever adapter loads first; later
        // loads skip it while the SDK reports itself configured.
        if (!mBridge.isConfigured()) {
            mBridge.initialize(activity, appId, CLIENT_OPTIONS, allZoneIds);
        }
        // Results come back through loadListener, keyed by zone id.
        mBridge.load(zoneId, loadListener);
    }

    boolean show(String zoneId) {
        IListener listener = mListeners.get(zoneId);
        // Returns the SDK's result directly; playback events then arrive on adListener.
        return mBridge.showRewardVideo(zoneId, adListener);
    }

    /**
     * Production wiring: logging goes to LorlevikLogger, and each bridge method delegates to the
     * matching GlossomAds static method.
     */
    private static LorlevikRewardedVideoAdCorsaManager newInstance() {
        return newInstance(
                new LorlevikRewardedVideoAdCorsa.ILogger() {
                    @Override
                    public void logWarn(String sender, String logText) {
                        LorlevikLogger.warn(sender, logText);
                    }

                    @Override
                    public void logDebug(String sender, String logText) {
                        LorlevikLogger.debug(sender, logText);
                    }
                },
                new IAdCorsaBridge() {
                    @Override
                    public void initialize(@NonNull Activity activity, String playerId, String clientOptions, final String... zoneIds) {
                        GlossomAds.initialize(activity, playerId, clientOptions, zoneIds);
                    }

                    @Override
                    public boolean isConfigured() {
                        return GlossomAds.isConfigured();
                    }

                    @Override
                    public void load(@NonNull final String zoneId, @NonNull GlossomAdsLoadListener listener) {
                        GlossomAds.load(zoneId, listener);
                    }

                    @Override
                    public void setAdRewardListener(GlossomAdsAdRewardListener listener) {
                        GlossomAds.setAdRewardListener(listener);
                    }

                    @Override
                    public boolean showRewardVideo(String zoneId, GlossomAdsAdListener listener) {
                        return GlossomAds.showRewardVideo(zoneId, listener);
                    }
                });
    }

    @VisibleForTesting
    final GlossomAdsLoadListener loadListener = new GlossomAdsLoadListener() {
        @Override
        public void onGlossomAdsLoadSuccess(String zoneId) {
            mListeners.get(zoneId).onLoaded();
        }

        @Override
        public void onGlossomAdsLoadFail(String zoneId, GlossomAds.GlossomAdsError error) {
            mListeners.get(zoneId).onLoadFailed(error);
        }
    };

    @VisibleForTesting
    final GlossomAdsAdListener adListener = new GlossomAdsAdListener() {
        @Override
        public void onGlossomAdsVideoStart(@NonNull String zoneId) {
            mListeners.get(zoneId).onStart();
        }

        @Override
        public void onGlossomAdsVideoPause(@NonNull String zoneId) {
            mListeners.get(zoneId).onPause();
        }

        @Override
        public void onGlossomAdsVideoResume(@NonNull String zoneId) {
            mListeners.get(zoneId).onResume();
        }

        @Override
        public void onGlossomAdsVideoFinish(@NonNull String zoneId, boolean completed) {
            mListeners.get(zoneId).onFinish(completed);
        }

        @Override
        public void onGlossomAdsVideoSkip(@NonNull String zoneId) {
            mListeners.get(zoneId).onSkip();
        }

        @Override
        public void onGlossomAdsVideoPlayError(String zoneId, GlossomAds.GlossomAdsError error) {
            mListeners.get(zoneId).onPlayFailed(error);
        }

        @Override
        public void onGlossomAdsVideoClick(@NonNull String zoneId) {
            mListeners.get(zoneId).onClick();
        }

        @Override
        public void onGlossomAdsVideoClose(@NonNull String zoneId) {
            mListeners.get(zoneId).onClose();
        }
    };
}
