/*
 * Wraps one mediation custom event, created by reflection from the config's class name, and relays
 * its callbacks to a RewardedVideoListener. A PlaybackState machine (NOT_LOADED, LOADING, LOADED,
 * PLAY) gates which callbacks are forwarded, so late or out-of-order events are dropped. For three
 * networks a load timeout is posted on a Handler. Whichever comes first, the timeout or a load
 * result, moves the state out of LOADING, and the other is then ignored. Callers call loadAd, wait
 * for onAdLoaded, then call showAd.
 */
package jp.lorlevik.fluctsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

/**
 * mediation custom event class wrapper
 */
public class RewardedVideoAdapter implements LorlevikRewardedVideoCustomEvent.CustomEventListener {
    // maio, unity-ads, ad-corsaのみloading timeoutを設定する
    private static final Collection<String> supportedNetworks = Collections.unmodifiableList(Arrays.asList(
            LorlevikRewardedVideoSettings.AdNetwork.MAIO.getValue(),
            LorlevikRewardedVideoSettings.AdNetwork.UNITY_ADS.getValue(),
            LorlevikRewardedVideoSettings.AdNetwork.AD_CORSA.getValue()
    ));

    /**
     * listener input
     */
    private final RewardedVideoListener listener;

    /** mediation custom event */
    private final LorlevikRewardedVideoCustomEvent customEvent;

    /** mediation config data */
    private final MediationConfig config;

    /**
     * Runs the load timeout; the short constructor binds it to the Looper of the constructing
     * thread, which must therefore have one.
     */
    private final Handler handler;

    /**
     * Set only by startLoadTimeout, so it stays null for networks without a timeout.
     */
    @Nullable
    private LoadTimeoutTask timeoutTask;

    /**
     * Changed only inside this class; each callback checks it before forwarding.
     */
    private PlaybackState state;

    interface RewardedVideoListener {
        void onAdStarted(RewardedVideoAdapter adapter);
        void onAdCompleted(RewardedVideoAdapter adapter);
        void onAdRewarded(RewardedVideoAdapter adapter);
        void onAdLoaded(RewardedVideoAdapter adapter);
        void onAdLoadFailed(RewardedVideoAdapter adapter, AdErrorCode errorCode, @Nullable String message);
        void onAdClicked(RewardedVideoAdapter adapter);
        void onAdPlayFailed(RewardedVideoAdapter adapter, AdErrorCode errorCode, String message);
        void onAdClosed(RewardedVideoAdapter adapter);
    }

    RewardedVideoAdapter(
            MediationConfig config,
            Activity activity,
            Boolean testMode,
            Boolean debugMode,
            RewardedVideoListener listener,
            LorlevikAdRequestTargeting requestTargeting
    ) throws
            ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        // Every adapter built through here starts NOT_LOADED; the longer constructor lets the
        // handler and state be supplied.
        this(
                config,
                activity,
                testMode,
                debugMode,
                listener,
                requestTargeting,
                new Handler(),
                PlaybackState.NOT_LOADED
        );
    }

    RewardedVideoAdapter(
            MediationConfig config,
            Activity activity,
            Boolean testMode,
            Boolean debugMode,
            RewardedVideoListener listener,
            LorlevikAdRequestTargeting requestTargeting,
            Handler handler,
            PlaybackState state
    ) throws
            ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        // The custom event receives this adapter as its listener; any reflection failure
        // propagates and no adapter is created.
        this.customEvent = createCustomEvent(config, activity, testMode, debugMode, this, requestTargeting);
        this.config = config;
        this.listener = listener;
        this.handler = handler;
        this.state = state;
    }

    MediationConfig getConfig() {
        return config;
    }

    void loadAd(Activity activity) {
        // The timeout is only posted here, delayed, so it cannot fire before the load call below
        // has been made.
        if (isSupportedNetwork()) {
            startLoadTimeout();
        }
        // Set before load so that a synchronous onLoaded or onLoadFailed from the custom event is
        // accepted.
        state = PlaybackState.LOADING;
        customEvent.load(config.getParams(), activity);
    }

    void showAd(Activity activity) {
        // Showing anything but a loaded ad is silently ignored, and the caller gets no callback.
        if (state != PlaybackState.LOADED) {
            // ここには入ってこないはず
            return;
        }

        state = PlaybackState.PLAY;
        customEvent.show(activity);
    }

    @UiThread
    @Override
    public void onStarted(LorlevikRewardedVideoCustomEvent event) {
        if (state != PlaybackState.PLAY) {
            // play以外の状態では無視する
            return;
        }
        listener.onAdStarted(this);
    }

    @UiThread
    @Override
    public void onCompleted(LorlevikRewardedVideoCustomEvent event) {
        // Unlike the other playback callbacks, completion is forwarded in any state.
        listener.onAdCompleted(this);
    }

    @UiThread
    @Override
    public void onRewarded(LorlevikRewardedVideoCustomEvent event) {
        if (state != PlaybackState.PLAY) {
            // play以外の状態じゃないと、onAdRewardは発生し得ない
            return;
        }

        listener.onAdRewarded(this);
    }

    @UiThread
    @Override
    public void onClicked(LorlevikRewardedVideoCustomEvent event) {
        if (state != PlaybackState.PLAY) {
            // play以外の状態じゃないと、onAdClickedは発生し得ない
            return;
        }
        listener.onAdClicked(this);
    }

    @UiThread
    @Override
    public void onLoadFailed(LorlevikRewardedVideoCustomEvent event, AdErrorCode errorCode, @Nullable String message) {
        // The task is removed before the state check, so the pending timeout is cleared even when
        // this event is itself ignored.
        if (isSupportedNetwork()) {
            // 失敗イベントが来た場合にもタイムアウトタスクをキャンセルする
            handler.removeCallbacks(timeoutTask);
        }
        if (state != PlaybackState.LOADING) {
            // タイムアウトが起きたのち、loadFailedが来た場合は無視する
            return;
        }
        // Back to NOT_LOADED, so loadAd may be called again.
        state = PlaybackState.NOT_LOADED;

        listener.onAdLoadFailed(this, errorCode, message);
    }

    @UiThread
    @Override
    public void onLoaded(LorlevikRewardedVideoCustomEvent event) {
        if (isSupportedNetwork()) {
            // Same cancellation as in onLoadFailed, done before the state check for the same
            // reason.
            handler.removeCallbacks(timeoutTask);
        }
        if (state != PlaybackState.LOADING) {
            // タイムアウトが起きたのち、loadedが来た場合は無視する
            return;
        }
        // Only LOADED lets showAd proceed.
        state = PlaybackState.LOADED;

        listener.onAdLoaded(this);
    }

    @UiThread
    @Override
    public void onPlayFailed(LorlevikRewardedVideoCustomEvent event, AdErrorCode errorCode, String message) {
        if (state != PlaybackState.PLAY) {
            // play以外の状態では無視する
            return;
        }
        listener.onAdPlayFailed(this, errorCode, message);
    }

    @UiThread
    @Override
    public void onClosed(LorlevikRewardedVideoCustomEvent event) {
        if (state != PlaybackState.PLAY) {
            // play以外の状態では無視する
            return;
        }
        listener.onAdClosed(this);
    }

    private void startLoadTimeout() {
        timeoutTask = new LoadTimeoutTask();
        // Fires 30 × 1000 ms = 30,000 ms after loadAd, unless onLoaded or onLoadFailed removes it
        // first.
        handler.postDelayed(timeoutTask, 30 * DateUtils.SECOND_IN_MILLIS);
    }

    private Boolean isSupportedNetwork() {
        // Exact string match against the three class names in supportedNetworks.
        return supportedNetworks.contains(config.getClassName());
    }

    private static LorlevikRewardedVideoCustomEvent createCustomEvent(
            MediationConfig config,
            Activity activity,
            Boolean testMode,
            Boolean debugMode,
            LorlevikRewardedVideoCustomEvent.CustomEventListener listener,
            LorlevikAdRequestTargeting requestTargeting
    ) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // The class name is appended to the jp.lorlevik.mediation package, e.g. a class_name of
        // Foo loads jp.lorlevik.mediation.Foo. asSubclass throws ClassCastException if it is not a
        // LorlevikRewardedVideoCustomEvent, and NoSuchMethodException follows if there is no
        // public constructor with exactly these six parameter types.
        return Class.forName("jp.lorlevik.mediation." + config.getClassName()).
                asSubclass(LorlevikRewardedVideoCustomEvent.class).
                getConstructor(Map.class, Activity.class, Boolean.class, Boolean.class, LorlevikRewardedVideoCustomEvent.CustomEventListener.class, LorlevikAdRequestTargeting.class)
                .newInstance(config.getParams(), activity, testMode, debugMode, listener, requestTargeting);
    }

    class LoadTimeoutTask implements Runnable {
        @Override
        public void run() {
            // A load result already arrived or the ad has moved past loading, so the timeout has
            // nothing to do.
            if (state != PlaybackState.LOADING) {
                return;
            }
            // 外部的にはロードに失敗したように見せる
            state = PlaybackState.NOT_LOADED;
            // Listeners see CONNECTION_TIMEOUT with the message "LORLEVIK_TIMEOUT", the enum
            // constant's name.
            listener.onAdLoadFailed(RewardedVideoAdapter.this, AdErrorCode.CONNECTION_TIMEOUT, TimeoutReason.LORLEVIK_TIMEOUT.toString());
        }
    }

    enum TimeoutReason {
        /**
         * Only constant; its name is the message text of a timeout failure.
         */
        LORLEVIK_TIMEOUT
    }

    enum PlaybackState {
        NOT_LOADED, LOADING, LOADED, PLAY
    }

    public String getAdapterName() {
        // Both values come straight from the custom event created in the constructor.
        return customEvent.getName();
    }

    public String getSdkVersion() {
        return customEvent.getSdkVersion();
    }
}
