/*
 * Adapts Tapjoy's limited-placement SDK to the lorlevik rewarded-video custom event. load checks
 * the child-directed certification, then asks the shared Tapjoy manager to connect. On success,
 * onConnectSuccess builds a placement and requests content, and the placement and video listeners
 * turn Tapjoy events into lorlevik listener calls. mAdnetworkStatus is shared state: it is written
 * on Tapjoy threads before each post and on the main thread by load, show and onConnectFailure.
 * show plays only after a LOADED status and a placement that reports ready.
 */
package jp.lorlevik.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

import java.util.Locale;
import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikLogger;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;

/**
 * Tapjoy rewarded-video adapter. Tapjoy calls back on worker threads, and every listener call is
 * posted through mRunner so that lorlevik listeners only run on the main thread.
 */
public class LorlevikRewardedVideoTapjoy extends LorlevikRewardedVideoCustomEvent {
    /**
     * Returned by getName as this adapter's network name.
     */
    private static final String NAME = "Tapjoy";
    /**
     * Set as the mediation name on every placement created in onConnectSuccess.
     */
    private static final String TAPJOY_MEDIATION_NAME = "lorlevik";
    private static final String TAG = "LorlevikRewardedVideoTapjoy";

    /**
     * Adnetwork error strings this adapter reports when Tapjoy gives no error of its own: the
     * connection failed, the request found no content, or show found no ready content.
     */
    @VisibleForTesting
    enum TapjoyErrorExt {
        CONNECTION_FAILED("CONNECTION_FAILED"),
        NO_ADS("NO_ADS"),
        CANT_SHOW("CANT_SHOW");

        public final String adnetworkError;
        TapjoyErrorExt(String adnetworkError) {
            this.adnetworkError = adnetworkError;
        }
    }

    /**
     * Read from the "sdk_key" server parameter; it is null when the key is absent and is passed to
     * the connect call as is.
     */
    private final String mSdkKey;
    /**
     * Read from the "placement_name" server parameter and used to create the limited placement.
     */
    private final String mPlacementName;

    @VisibleForTesting
    final TJPlacementVideoListener videoListener = new TJPlacementVideoListener() {
        @Override
        @WorkerThread
        public void onVideoStart(TJPlacement tjPlacement) {
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mListener.onStarted(LorlevikRewardedVideoTapjoy.this);
                }
            });
        }

        @Override
        @WorkerThread
        public void onVideoError(TJPlacement tjPlacement, final String s) {
            // The status changes on Tapjoy's thread before the post, so loadStatus already reads
            // NOT_DISPLAYABLE before onPlayFailed reaches the listener; Tapjoy's message s becomes
            // the adnetwork error.
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mListener.onPlayFailed(LorlevikRewardedVideoTapjoy.this, AdErrorCode.VIDEO_PLAY_FAILED, s);
                }
            });
        }

        @Override
        @WorkerThread
        public void onVideoComplete(TJPlacement tjPlacement) {
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mListener.onCompleted(LorlevikRewardedVideoTapjoy.this);
                }
            });
        }
    };

    /**
     * Null until a connection succeeds. Once set, load treats the adapter as already loading, and
     * show may use it.
     */
    @Nullable
    @VisibleForTesting TJPlacement mPlacement = null;
    @VisibleForTesting
    final TJPlacementListener placementListener = new TJPlacementListener() {
        @Override
        @WorkerThread
        public void onRequestSuccess(TJPlacement tjPlacement) {
            // A successful request with content is not yet a load result: onContentReady reports
            // it. Only the no-content case ends the load here, with NO_ADS.
            if (tjPlacement.isContentAvailable()) {
                return;
            }

            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mListener.onLoadFailed(LorlevikRewardedVideoTapjoy.this, AdErrorCode.NO_ADS, TapjoyErrorExt.NO_ADS.adnetworkError);
                }
            });
        }

        @Override
        @WorkerThread
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            // Captured for the posted runnable; its numeric code is sent as a string, e.g. code 3
            // becomes "3".
            final TJError ref = tjError;
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    // onRequestFailure is called when loading is failure
                    mListener.onLoadFailed(LorlevikRewardedVideoTapjoy.this, AdErrorCode.LOAD_FAILED, String.valueOf(ref.code));
                }
            });
        }

        @Override
        @WorkerThread
        public void onContentReady(TJPlacement tjPlacement) {
            // LOADED is one of the two conditions show requires; the other is the placement's own
            // isContentReady.
            mAdnetworkStatus = AdnetworkStatus.LOADED;
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    // onContentReady is called when loading is successful
                    mListener.onLoaded(LorlevikRewardedVideoTapjoy.this);
                }
            });
        }

        @Override
        @WorkerThread
        public void onContentShow(TJPlacement tjPlacement) {
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    // onContentShow is called when showing start
                    mListener.onShown(LorlevikRewardedVideoTapjoy.this);
                }
            });
        }

        @Override
        @WorkerThread
        public void onContentDismiss(TJPlacement tjPlacement) {
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    // onContentDismiss is called when showing end
                    mListener.onClosed(LorlevikRewardedVideoTapjoy.this);
                }
            });
        }

        // Purchase requests are only logged on the main thread; no listener is told.
        @Override
        @WorkerThread
        public void onPurchaseRequest(TJPlacement tjPlacement, final TJActionRequest tjActionRequest, final String s) {
            // Do nothing. Don't support payments.
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mLogger.warn(String.format(
                            Locale.ROOT,
                            "`onPurchaseRequest` was fired. Do nothing. reqId: `%s`, productId: `%s`.",
                            tjActionRequest.getRequestId(), s));
                }
            });
        }

        // Reward requests are also only logged; completion reaches the listener through
        // videoListener.onVideoComplete.
        @Override
        @WorkerThread
        public void onRewardRequest(TJPlacement tjPlacement, final TJActionRequest tjActionRequest, final String s, final int i) {
            // Do nothing. Don't support rewards.
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mLogger.warn(String.format(
                            Locale.ROOT,
                            "`onPurchaseRequest` was fired. Do nothing. reqId: `%s`, itemId: `%s`, quantity: `%d`.",
                            tjActionRequest.getRequestId(), s, i));
                }
            });
        }

        // Clicks are forwarded unchanged, with no status change.
        @Override
        @WorkerThread
        public void onClick(TJPlacement tjPlacement) {
            mRunner.run(new Runnable() {
                @Override
                public void run() {
                    mListener.onClicked(LorlevikRewardedVideoTapjoy.this);
                }
            });
        }
    };

    /**
     * The public constructor wires production defaults: warnings go to LorlevikLogger, and callbacks are
     * posted to the main looper. Tests use the package-private constructor to inject both.
     */
    public LorlevikRewardedVideoTapjoy(Map<String, String> serverParameters, Activity activity, Boolean testMode, Boolean debugMode, CustomEventListener customEventListener, @Nullable LorlevikAdRequestTargeting targeting) {
        // Delegates to the injectable constructor with the production logger and runner.
        this(
                serverParameters,
                activity,
                testMode, debugMode, customEventListener, targeting,
                new ILogger() {
                    @UiThread
                    @Override
                    public void warn(String message) {
                        LorlevikLogger.warn(TAG, message);
                    }
                },
                new IMainRunner() {
                    @WorkerThread
                    @Override
                    public void run(Runnable runnable) {
                        // A new Handler is built per call. Posting to the main looper means
                        // callbacks from Tapjoy worker threads reach lorlevik listeners
                        // asynchronously and in post order.
                        new Handler(Looper.getMainLooper()).post(runnable);
                    }
                });
    }

    /**
     * Warning sink, replaceable through the package-private constructor.
     */
    @VisibleForTesting
    interface ILogger {
        @UiThread
        void warn(String message);
    }

    /**
     * Every Tapjoy and connection callback goes through run, so the implementation decides which
     * thread lorlevik listeners run on.
     */
    @VisibleForTesting
    interface IMainRunner {
        @WorkerThread
        void run(Runnable runnable);
    }

    /**
     * The status starts as NOT_LOADED, which load requires before it starts a request. mListener,
     * mTargeting and mDebugMode, used below, come from the base class.
     */
    LorlevikRewardedVideoTapjoy(Map<String, String> serverParameters, Activity activity, Boolean testMode, Boolean debugMode, CustomEventListener customEventListener, @Nullable LorlevikAdRequestTargeting targeting, ILogger logger, IMainRunner runner) {
        super(serverParameters, testMode, debugMode, customEventListener, targeting);

        mAdnetworkStatus = AdnetworkStatus.NOT_LOADED;
        mSdkKey = serverParameters.get("sdk_key");
        mPlacementName = serverParameters.get("placement_name");

        mLogger = logger;
        mRunner = runner;
    }

    /**
     * These are assigned in the constructor. The listener fields above reach them only when Tapjoy
     * calls back, after construction.
     */
    private final ILogger mLogger;
    private final IMainRunner mRunner;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        // Reports the linked Tapjoy SDK version, not this adapter's version.
        return Tapjoy.getVersion();
    }

    @UiThread
    @Override
    public void load(Map<String, String> serverParameters, final Activity activity) {
        // For a child-directed config that is not certified, the load fails at once on the calling
        // thread. There is no connect, and the early return also skips Tapjoy.setActivity.
        if (mTargeting != null && ChildDirectedConfigs.isNotCertified(mTargeting.getChildDirectedConfig())) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(this, AdErrorCode.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, null);
            return;
        }

        // A repeat load only logs. For example, a second load after onLoaded sees the status
        // LOADED, warns, and sends no listener call.
        if (loadStatus() != AdnetworkStatus.NOT_LOADED || mPlacement != null) {
            mLogger.warn("`LorlevikRewardedVideoTapjoy#load` was already fired. Do nothing.");
        } else {
            // LOADING is set before connecting, so a second load during the connect is rejected by
            // the check above.
            mAdnetworkStatus = AdnetworkStatus.LOADING;

            // The application context is passed for the process-wide connection. The manager may
            // call back on the calling thread or on a Tapjoy thread.
            LorlevikRewardedVideoTapjoyManager.getInstance().connectIfNeeded(
                    activity.getApplicationContext(),
                    mSdkKey,
                    mDebugMode,
                    new LorlevikRewardedVideoTapjoyManager.IConnectionListener() {
                        @WorkerThread
                        @Override
                        public void onConnectSuccess(final boolean alreadyConnected) {
                            // The alreadyConnected flag is ignored: both cases continue the same
                            // way on the main thread.
                            mRunner.run(new Runnable() {
                                @UiThread
                                @Override
                                public void run() {
                                    LorlevikRewardedVideoTapjoy.this.onConnectSuccess();
                                }
                            });
                        }

                        @WorkerThread
                        @Override
                        public void onConnectFailure() {
                            mRunner.run(new Runnable() {
                                @UiThread
                                @Override
                                public void run() {
                                    LorlevikRewardedVideoTapjoy.this.onConnectFailure();
                                }
                            });
                        }
                    });
        }

        // May be called even if already connected.
        Tapjoy.setActivity(activity);
    }

    /**
     * May return a value just written on a Tapjoy thread by a listener callback.
     */
    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @UiThread
    @VisibleForTesting
    void onConnectSuccess() {
        // Both listeners are attached before requestContent, so every result of this request
        // reaches them. onContentReady means loaded; onRequestSuccess without content or
        // onRequestFailure means the load failed.
        mPlacement = Tapjoy.getLimitedPlacement(mPlacementName, placementListener);
        mPlacement.setMediationName(TAPJOY_MEDIATION_NAME);
        mPlacement.setAdapterVersion("7.2.1");
        mPlacement.setVideoListener(videoListener);
        mPlacement.requestContent();
    }

    @UiThread
    @VisibleForTesting
    void onConnectFailure() {
        // mPlacement stays null here, but the status is no longer NOT_LOADED, so a later load only
        // warns.
        mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
        mListener.onLoadFailed(this, AdErrorCode.LOAD_FAILED, TapjoyErrorExt.CONNECTION_FAILED.adnetworkError);
    }

    @UiThread
    @Override
    public void show(Activity activity) {
        // Both checks must pass. For example, a LOADED status with a placement that no longer
        // reports ready sets NOT_DISPLAYABLE and sends a CANT_SHOW play failure on the calling
        // thread.
        boolean isReady = mPlacement != null && mPlacement.isContentReady();
        if (mAdnetworkStatus != AdnetworkStatus.LOADED || !isReady) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(this, AdErrorCode.VIDEO_PLAY_FAILED, TapjoyErrorExt.CANT_SHOW.adnetworkError);
            return;
        }

        // The outcome arrives later through onContentShow, onVideoStart, onVideoComplete or
        // onVideoError, and then onContentDismiss.
        mPlacement.showContent();
    }
}
