/*
 * Adapts maio rewarded video to the mediation custom-event contract through
 * LorlevikRewardedVideoMaioManager. Unless the request is child-directed, the constructor
 * registers a MaioAdsListenerExtend for its zone with the manager, so the listener exists before
 * load() asks the manager to load the media. Load success or load failure is decided by the
 * listener from the first relevant notification, guarded by mIsInitialNotificationForAdapter.
 * After that, playback events are still forwarded, and any failure still sets the status.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;

/**
 * Rewarded-video adapter for maio; loading state is driven by availability notifications from
 * LorlevikRewardedVideoMaioManager.
 */
public class LorlevikRewardedVideoMaio extends LorlevikRewardedVideoCustomEvent {
    private static final String NAME = "Maio";
    private static final String MEDIA_ID = "media_id";
    private static final String ZONE_ID = "zone_id";
    private final String mMediaId;
    private final String mZoneId;
    /**
     * True until the first qualifying availability or non-VIDEO failure notification is handled,
     * so load success or load failure is reported at most once per adapter.
     */
    private Boolean mIsInitialNotificationForAdapter;
    /**
     * Fixed at construction; child-directed adapters never register with the manager, and every
     * load() call fails.
     */
    private final boolean isChildDirectedSession;

    public String getName() {
        return NAME;
    }

    public LorlevikRewardedVideoMaio(final Map<String, String> params,
                                  final Activity activity,
                                  final Boolean testMode,
                                  final Boolean debugMode,
                                  final CustomEventListener listener,
                                  final LorlevikAdRequestTargeting targeting) {
        super(params, testMode, debugMode,listener,targeting);

        mMediaId = params.get(MEDIA_ID);
        mZoneId = params.get(ZONE_ID);
        mIsInitialNotificationForAdapter = true;
        isChildDirectedSession = mTargeting != null && ChildDirectedConfigs.isChildDirected(mTargeting.getChildDirectedConfig());
        // Registration happens here rather than in load(), so child-directed adapters never
        // receive manager callbacks.
        if (!isChildDirectedSession) {
            LorlevikRewardedVideoMaioManager.getInstance().addListener(mZoneId, new MaioAdsListenerExtend());
        }
    }

    @Override
    public String getSdkVersion(){
        return LorlevikRewardedVideoMaioManager.getInstance().getSdkVersion();
    }

    @Override
    public void load(final Map<String, String> params, final Activity activity) {
        if (isChildDirectedSession) {
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(LorlevikRewardedVideoMaio.this, AdErrorCode.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, null);
            return;
        }
        //onChangedCanShow will be called when the status changed to can show ad.
        mAdnetworkStatus = AdnetworkStatus.LOADING;
        // mTestMode is passed through to the manager along with the media and zone ids.
        LorlevikRewardedVideoMaioManager.getInstance().load(mMediaId, mZoneId, mTestMode, activity);
    }

    @Override
    public void show(final Activity activity) {
        // Playback results come back through MaioAdsListenerExtend.
        LorlevikRewardedVideoMaioManager.getInstance().show(mZoneId);
    }

    @Override
    public AdnetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    class MaioAdsListenerExtend implements LorlevikRewardedVideoMaioManager.MaioManagerListener{

        @Override
        public void onChangedCanShow(String zoneId, boolean newValue) {
            // Only a true value for this adapter's own zone, while the first notification is still
            // pending, marks LOADED; for example, a false value or another zone's id leaves the
            // status at LOADING.
            if (mIsInitialNotificationForAdapter && zoneId.equals(mZoneId) && newValue) {
                mIsInitialNotificationForAdapter = false;
                mAdnetworkStatus = AdnetworkStatus.LOADED;
                mListener.onLoaded(LorlevikRewardedVideoMaio.this);
            }
        }

        @Override
        public void onStartedAd(String zoneId) {
            mListener.onStarted(LorlevikRewardedVideoMaio.this);
        }

        @Override
        public void onOpenAd(String zoneId) {
            mListener.onShown(LorlevikRewardedVideoMaio.this);
        }

        @Override
        public void onClickedAd(String zoneId) {
            mListener.onClicked(LorlevikRewardedVideoMaio.this);
        }

        @Override
        public void onFinishedAd(int lastPlaybackTime, boolean skipped, int duration, String zoneId) {
            // A skipped video does not count as completed, so onCompleted is not sent.
            if (!skipped) {
                mListener.onCompleted(LorlevikRewardedVideoMaio.this);
            }
        }

        @Override
        public void onClosedAd(String zoneId) {
            mListener.onClosed(LorlevikRewardedVideoMaio.this);
        }

        @Override
        public void onFailed(FailNotificationReasonExtend reason, String zoneId) {
            // Any failure, including one after a successful load, leaves the adapter
            // NOT_DISPLAYABLE.
            mAdnetworkStatus = AdnetworkStatus.NOT_DISPLAYABLE;

            // VIDEO failures count as playback errors and are reported every time, regardless of
            // the load state.
            if (reason == FailNotificationReasonExtend.VIDEO) {
                mListener.onPlayFailed(LorlevikRewardedVideoMaio.this, AdErrorCode.VIDEO_PLAY_FAILED, reason.toString());
                return;
            }

            // Other reasons count as load failures and are reported only for the first
            // notification; for example, RESPONSE after LOADED changes the status but sends no
            // callback.
            if (!mIsInitialNotificationForAdapter) {
                return;
            }
            mIsInitialNotificationForAdapter = false;
            // AD_STOCK_OUT maps to NO_ADS, and every other non-VIDEO reason maps to LOAD_FAILED,
            // with the reason name as the detail.
            if (reason == FailNotificationReasonExtend.AD_STOCK_OUT) {
                mListener.onLoadFailed(LorlevikRewardedVideoMaio.this, AdErrorCode.NO_ADS, reason.toString());
            } else {
                mListener.onLoadFailed(LorlevikRewardedVideoMaio.this, AdErrorCode.LOAD_FAILED, reason.toString());
            }
        }
    }

    /**
     * Reasons passed to onFailed; only VIDEO and AD_STOCK_OUT get handling of their own.
     */
    enum FailNotificationReasonExtend {
        RESPONSE,
        NETWORK_NOT_READY,
        NETWORK,
        UNKNOWN,
        AD_STOCK_OUT,
        VIDEO,

        INVALID_ARGUMENT,
        NO_ACTIVITY,
        NOT_LOADED,
    }
}
