package jp.lorlevik.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.glossomads.listener.GlossomAdsAdListener;
import com.glossomads.listener.GlossomAdsAdRewardListener;
import com.glossomads.listener.GlossomAdsLoadListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoCustomEvent.CustomEventListener;

/**
 * The Lorlevik mediation adapters as the SDK drives them: AdCorsa's setup, and completion, which
 * only a video watched to the end reports.
 */
@RunWith(RobolectricTestRunner.class)
public class LorlevikAdaptersTest {
    /**
     * The activity is only built, never created, and serves as the context the adapters are
     * handed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final List<String> events = new ArrayList<>();
    /**
     * Each event is recorded under its name and in call order, so the final assertion checks both
     * which events came and their sequence.
     */
    private final CustomEventListener listener = new CustomEventListener() {
        @Override public void onLoaded(LorlevikRewardedVideoCustomEvent event) { events.add("loaded"); }
        @Override public void onLoadFailed(LorlevikRewardedVideoCustomEvent event, AdErrorCode code, String message) { events.add("loadFailed"); }
        @Override public void onStarted(LorlevikRewardedVideoCustomEvent event) { events.add("started"); }
        @Override public void onCompleted(LorlevikRewardedVideoCustomEvent event) { events.add("completed"); }
        @Override public void onRewarded(LorlevikRewardedVideoCustomEvent event) { events.add("rewarded"); }
        @Override public void onClicked(LorlevikRewardedVideoCustomEvent event) { events.add("clicked"); }
        @Override public void onPlayFailed(LorlevikRewardedVideoCustomEvent event, AdErrorCode code, String message) { events.add("playFailed"); }
        @Override public void onClosed(LorlevikRewardedVideoCustomEvent event) { events.add("closed"); }
    };

    /**
     * Takes keys and values in turns: params("a", "1", "b", "2") gives {a=1, b=2}. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later
     * value.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void adCorsaSetsUpTheSdkWithTheAppIdAsPlayerId() {
        List<String> setup = new ArrayList<>();
        LorlevikRewardedVideoAdCorsaManager manager = LorlevikRewardedVideoAdCorsaManager.newInstance(
                new LorlevikRewardedVideoAdCorsa.ILogger() {
                    @Override public void logWarn(String sender, String logText) {}
                    @Override public void logDebug(String sender, String logText) {}
                },
                new LorlevikRewardedVideoAdCorsaManager.IAdCorsaBridge() {
                    // Records the three setup arguments, with the zone ids joined in the order
                    // given.
                    @Override
                    public void initialize(Activity activity, String playerId, String clientOptions, String... zoneIds) {
                        setup.addAll(Arrays.asList(playerId, clientOptions, String.join(",", zoneIds)));
                    }
                    @Override public void load(String zoneId, GlossomAdsLoadListener listener) {}
                    @Override public boolean showRewardVideo(String zoneId, GlossomAdsAdListener listener) { return true; }
                    // Reports the SDK as not configured, and the assertion expects load to set it
                    // up here.
                    @Override public boolean isConfigured() { return false; }
                    @Override public void setAdRewardListener(GlossomAdsAdRewardListener listener) {}
                });
        // "app" is the app id, and both zones are passed in the list.
        manager.load("app", "zone1", new String[]{"zone1", "zone2"}, activity, null);
        assertEquals(Arrays.asList("app", LorlevikRewardedVideoAdCorsaManager.CLIENT_OPTIONS, "zone1,zone2"), setup);
    }

    @Test
    public void onlyAVideoWatchedToTheEndCompletes() {
        LorlevikRewardedVideoUnityAds unity = new LorlevikRewardedVideoUnityAds(
                params("game_id", "game", "placement_id", "place"), activity, false, false, listener, null);
        // An inner-class instance, so its events go to this adapter and so to the recording
        // listener.
        LorlevikRewardedVideoUnityAds.UnityAdsListenerExtend unityEvents = unity.new UnityAdsListenerExtend();
        // Skipped, then watched to the end, both for the placement the adapter was set up with.
        unityEvents.onUnityAdsFinish("place", UnityAds.FinishState.SKIPPED);
        unityEvents.onUnityAdsFinish("place", UnityAds.FinishState.COMPLETED);

        LorlevikRewardedVideoMaio maio = new LorlevikRewardedVideoMaio(
                params("media_id", "media", "zone_id", "zone"), activity, false, false, listener, null);
        LorlevikRewardedVideoMaio.MaioAdsListenerExtend maioEvents = maio.new MaioAdsListenerExtend();
        // Five of thirty seconds played and skipped, then all thirty played without a skip.
        maioEvents.onFinishedAd(5, true, 30, "zone");
        maioEvents.onFinishedAd(30, false, 30, "zone");

        LorlevikRewardedVideoAdCorsa adCorsa = new LorlevikRewardedVideoAdCorsa(
                params("app_id", "app", "zone_id", "zone", "all_zone_ids_processed", "zone"),
                activity, false, false, listener, null);
        // The manager's listener is driven directly: a run that did not finish, then one that did,
        // each followed by a close.
        adCorsa.mManagerListener.onFinish(false);
        adCorsa.mManagerListener.onClose();
        adCorsa.mManagerListener.onFinish(true);
        adCorsa.mManagerListener.onClose();

        // Seven events with three "completed", one per network, each coming from its finished run.
        // A skipped or unfinished run adds none.
        assertEquals(Arrays.asList("closed", "completed", "closed", "completed", "closed", "completed",
                "closed"), events);
    }
}
