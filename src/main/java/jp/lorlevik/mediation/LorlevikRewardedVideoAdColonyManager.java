/*
 * Process-wide singleton between every LorlevikRewardedVideoAdColony instance and the AdColony
 * SDK. The SDK gets one interstitial listener and one reward listener for all zones; each callback
 * looks up the IListener registered for the zone ID it reports and forwards the event, or drops it
 * when none is registered. reconfigureIfNeeded configures the SDK only when the zone list or
 * targeting differs from the last call, and records both afterwards even when configuration
 * returns false. Callers must register with addListener before calling load so that fill results
 * have somewhere to go.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikLogger;
import jp.lorlevik.fluctsdk.TargetingUtils;

/**
 * 以下の主要な処理を担う。
 * - AdColony 初期処理の executor
 * - ad zone ID ごとの addListener の管理
 */
class LorlevikRewardedVideoAdColonyManager {
    private static final String TAG = "LorlevikRewardedVideoAdColonyManager";

    private static final String KEY_ADCOLONY_APPOPTIONS_APP_ID = "app_id";

    interface IListener {
        void onClicked();
        void onClosed();
        void onExpiring();
        void onOpened();
        void onRequestFilled(AdColonyInterstitial ad);
        void onRequestNotFilled();
        void onReward();
    }

    /**
     * Created eagerly when the class initializes, so getInstance always returns this same object.
     */
    private static final LorlevikRewardedVideoAdColonyManager sInstance = newInstance();

    static LorlevikRewardedVideoAdColonyManager getInstance() {
        return sInstance;
    }

    /**
     * Null until the first reconfigureIfNeeded, which makes that first call always configure.
     */
    @Nullable
    private String[] mLastConfiguredAllZoneIds = null;
    /**
     * Compared with TargetingUtils.isSame against each new targeting.
     */
    @Nullable
    private LorlevikAdRequestTargeting mLastConfiguredTargeting = null;

    /**
     * One listener per zone ID; a later addListener for the same zone replaces the earlier one,
     * and this class never removes entries.
     */
    @VisibleForTesting
    final Map<String, IListener> mListeners = new HashMap<>();

    /**
     * Shared by every request made through load(); each callback uses a zone ID to pick the
     * instance that should hear it.
     */
    @VisibleForTesting
    final AdColonyInterstitialListener mGlobalInterstitialListener = new AdColonyInterstitialListener() {
        @Override
        public void onClicked(final AdColonyInterstitial ad) {
            super.onClicked(ad);
            // j() on the ad supplies the key used to find the registered instance.
            execWithListenerIfExists(ad.j(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onClicked();
                }
            });
        }

        @Override
        public void onClosed(final AdColonyInterstitial ad) {
            super.onClosed(ad);
            execWithListenerIfExists(ad.j(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onClosed();
                }
            });
        }

        @Override
        public void onExpiring(final AdColonyInterstitial ad) {
            super.onExpiring(ad);
            execWithListenerIfExists(ad.j(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onExpiring();
                }
            });
        }

        @Override
        public void onOpened(final AdColonyInterstitial ad) {
            super.onOpened(ad);
            execWithListenerIfExists(ad.j(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onOpened();
                }
            });
        }

        @Override
        public void onRequestFilled(final AdColonyInterstitial ad) {
            // The filled ad object is passed through so the instance can keep it for show().
            execWithListenerIfExists(ad.j(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onRequestFilled(ad);
                }
            });
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            super.onRequestNotFilled(zone);
            // A no-fill carries no ad, so c() on the zone supplies the lookup key.
            execWithListenerIfExists(zone.c(), new IListenerTask() {
                @Override
                public void exec(IListener listener) {
                    listener.onRequestNotFilled();
                }
            });
        }
    };

    /**
     * Installed by addListener; it uses reward.c() as the zone key.
     */
    @VisibleForTesting
    final AdColonyRewardListener mGlobalRewardListener = new AdColonyRewardListener() {
        @Override
        public void onReward(final AdColonyReward reward) {
            // Forwarded only when d() is true; otherwise no instance hears of the reward.
            if (reward.d()) {
                execWithListenerIfExists(reward.c(), new IListenerTask() {
                    @Override
                    public void exec(IListener listener) {
                        listener.onReward();
                    }
                });
            }
        }
    };

    private interface IListenerTask {
        void exec(IListener listener);
    }

    /**
     * Returns whether a listener was registered for the zone; the callbacks here ignore the
     * result.
     */
    private boolean execWithListenerIfExists(String zoneId, IListenerTask lt) {
        if (mListeners.containsKey(zoneId)) {
            lt.exec(mListeners.get(zoneId));
            return true;
        }
        return false;
    }

    private LorlevikRewardedVideoAdColonyManager() {
    }

    @VisibleForTesting
    static LorlevikRewardedVideoAdColonyManager newInstance() {
        return new LorlevikRewardedVideoAdColonyManager();
    }

    /**
     * Separate method so tests can stub the static SDK call.
     */
    @VisibleForTesting
    boolean configureAdColony(Activity activity, AdColonyAppOptions appOptions, String appId, String[] allZoneIds) {
        return AdColony.configure(activity, appOptions, appId, allZoneIds);
    }

    @VisibleForTesting
    AdColonyAppOptions createEmptyAppOptions() {
        return new AdColonyAppOptions();
    }

    /**
     * Reads the app_id entry through d().b(); used only to explain a failed configure.
     */
    @VisibleForTesting
    Object getCurrentConfiguredAppId() {
        return AdColony.d().b(KEY_ADCOLONY_APPOPTIONS_APP_ID);
    }

    /**
     * testMode always goes to b(); targeting adds its GDPR consent through e(), and when the
     * targeting's own test mode is on, also a(true) and c("0"). Null targeting leaves only the b()
     * call.
     */
    @VisibleForTesting
    AdColonyAppOptions createConfiguredAppOptions(boolean testMode, @Nullable LorlevikAdRequestTargeting targeting) {
        final AdColonyAppOptions appOptions = createEmptyAppOptions();
        appOptions.b(testMode);

        if (targeting != null) {
            appOptions.e(targeting.getGdprConsent());
            if (targeting.isTestModeEnabled()) {
                appOptions.a(true);
                appOptions.c("0");
            }
        }

        return appOptions;
    }

    boolean addListener(String zoneId, IListener listener) {
        // Stored first, so the registration stands even if installing the reward listener fails.
        mListeners.put(zoneId, listener);

        AdColonyRewardListener rewardListener = AdColony.e();
        // Identity check: the reward listener is installed once and later calls return true at
        // once.
        if (rewardListener == mGlobalRewardListener) {
            return true;
        }

        // A different existing listener is replaced after an error log; null is replaced without a
        // log.
        if (rewardListener != null) {
            LorlevikLogger.error(TAG, "Different `AdColony::getRewardListener` was detected. Will be overwritten.");
        }

        return AdColony.setRewardListener(mGlobalRewardListener);
    }

    void reconfigureIfNeeded(String appId, String[] allZoneIds, Activity activity, Boolean debugMode, Boolean testMode, @Nullable LorlevikAdRequestTargeting targeting) {
        // Arrays.equals compares in order, so {"a","b"} against a last call of {"b","a"} counts as
        // different and configures again.
        boolean areAllZoneIdsSame = mLastConfiguredAllZoneIds != null && Arrays.equals(allZoneIds, mLastConfiguredAllZoneIds);
        boolean isTargetingSame = TargetingUtils.isSame(mLastConfiguredTargeting, targeting);

        if (areAllZoneIdsSame && isTargetingSame) {
            // debugMode only decides whether the skip is logged.
            if (debugMode) {
                LorlevikLogger.debug(TAG, "AllZoneIds and Targeting are same. Do nothing.");
            }
            return;
        }

        boolean result = configureAdColony(activity, createConfiguredAppOptions(testMode, targeting), appId, allZoneIds);
        // After a false result the SDK's current app ID is read, and an error is logged only when
        // it differs from appId; a failure with a matching ID stays silent.
        if (!result) {
            Object currentApplicationId = getCurrentConfiguredAppId();
            if (!appId.equals(currentApplicationId)) {
                LorlevikLogger.error(TAG, "`AdColony::configure` was failed. Different app_id detected: " + currentApplicationId);
            }
        }

        // Recorded even after a failed configure, so a later call with the same zone list and
        // targeting skips configuring.
        mLastConfiguredAllZoneIds = allZoneIds;
        mLastConfiguredTargeting = targeting;
    }

    /**
     * Every request uses the shared mGlobalInterstitialListener; the result reaches a caller only
     * through the listener registered for zoneId.
     */
    boolean load(String zoneId, AdColonyAdOptions options) {
        return AdColony.requestInterstitial(zoneId, mGlobalInterstitialListener, options);
    }
}
