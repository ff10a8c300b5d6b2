/*
 * Holds one process-wide helper for Tapjoy's limited connection, shared by every Tapjoy adapter
 * instance. connectIfNeeded optionally turns on debug logging, reports success at once when a
 * connection already exists, and otherwise starts a connect whose result arrives through a
 * TJConnectListener.
 */
package jp.lorlevik.mediation;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import jp.lorlevik.fluctsdk.LorlevikLogger;

public class LorlevikRewardedVideoTapjoyManager {
    private static final String TAG = "LorlevikRewardedVideoTapjoyManager";

    /**
     * Created eagerly, so getInstance always returns the same object.
     */
    private static final LorlevikRewardedVideoTapjoyManager sInstance = new LorlevikRewardedVideoTapjoyManager();
    public static LorlevikRewardedVideoTapjoyManager getInstance() {
        return sInstance;
    }

    private LorlevikRewardedVideoTapjoyManager() {}

    public interface IConnectionListener {
        @WorkerThread
        void onConnectSuccess(boolean alreadyConnected);

        @WorkerThread
        void onConnectFailure();
    }

    /**
     * Bridges Tapjoy's connect callback to the listener, always with alreadyConnected false.
     */
    public void connectIfNeeded(Context context, String sdkKey, boolean isDebug, final IConnectionListener listener) {
        connectIfNeeded(context, sdkKey, isDebug, listener, new TJConnectListener() {
            @WorkerThread
            @Override
            public void onConnectSuccess() {
                listener.onConnectSuccess(false);
            }

            @WorkerThread
            @Override
            public void onConnectFailure() {
                listener.onConnectFailure();
            }
        });
    }

    @VisibleForTesting
    void connectIfNeeded(Context context, String sdkKey, boolean isDebug, final IConnectionListener listener, final TJConnectListener tjConnectListener) {
        // Debug logging is only ever turned on here, never off.
        if (isDebug) {
            Tapjoy.setDebugEnabled(true);
        }

        // When already connected, success is reported on the calling thread with alreadyConnected
        // true.
        if (Tapjoy.isLimitedConnected()) {
            logWarn("Connection skipped. Tapjoy is already connected.");
            listener.onConnectSuccess(true);
        } else {
            // When limitedConnect returns false, failure is reported on the calling thread. When
            // it returns true, the result comes later through tjConnectListener.
            if (!Tapjoy.limitedConnect(context, sdkKey, tjConnectListener)) {
                listener.onConnectFailure();
            }
        }
    }

    void logWarn(String message) {
        LorlevikLogger.warn(TAG, message);
    }
}
