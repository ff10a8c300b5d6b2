package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.dorsatro.secretmsg.SmartApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import net.nend.android.NendAdFullBoardLoader;
import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdInterstitialVideo;
import net.nend.android.NendAdLogger;

public class ImobileNendTest extends AppTestBase {
    private CommonFunction cf;

    @Before
    public void turnOnCallbacks() {
        cf = CommonFunction.getInstance();
        // The expected onAdsInterstitial* calls in these tests are recorded with this callback on.
        cf.setInterstitialCallback(true);
    }

    @After
    public void resetStandIns() {
        // These static flags outlive a test. Resetting them lets the next test start with loads
        // and shows succeeding.
        ImobileSdkAd.failLoad = ImobileSdkAd.failShow = ImobileSdkAd.testMode = ImobileSdkAd.destroyed = false;
        ImobileSdkAd.running.clear();
        NendAdInterstitialVideo.failShow = false;
        NendAdFullBoardLoader.failLoad = false;
        NendAdInterstitial.failLoad = false;
        NendAdLogger.logLevel = null;
    }

    /** The app's own manifest entry, as the package manager hands it out. */
    private static ApplicationInfo manifest() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the live package info, so a change made here is what the app reads when it
        // checks its meta-data.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo;
    }

    private static void setDebugBuild() {
        // With this flag set, the tests expect iMobile test mode and Nend debug logging.
        manifest().metaData.putBoolean("debug_build", true);
    }

    private static void assertCalls(String... expected) {
        assertEquals(Arrays.asList(expected), ShadowCommonFunction.calls);
        // Clearing here means each assertCalls covers only the calls made since the previous one.
        ShadowCommonFunction.calls.clear();
    }

    @Test
    public void imobileSpotShowsFailsAndFollowsTheActivity() {
        setDebugBuild();
        cf.initImobile("publisher", "media");
        cf.createImobile("spot", true);
        // Nothing is ready until the posted load has run.
        assertFalse(cf.isImobileReady(""));
        idle();
        assertTrue(ImobileSdkAd.testMode);
        assertCalls("onAdsInterstitialReady");
        // An empty id also matches the loaded spot; an unknown id does not.
        assertTrue(cf.isImobileReady("") && cf.isImobileReady("spot"));
        assertFalse(cf.isImobileReady("other"));

        cf.showImobile("spot", true);
        idle();
        // The final Ready comes from the reload that follows the close.
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialReward", "onAdsInterstitialClosed",
                "onAdsInterstitialReady");

        // A failed show, then a show with nothing ready.
        ImobileSdkAd.failShow = true;
        cf.showImobile("spot", true);
        idle();
        // The failed show left nothing ready, so this show fails at once.
        cf.showImobile("spot", true);
        assertCalls("onAdsInterstitialFailed", "onAdsInterstitialFailed");

        controller.pause();
        // Pause stops the spot. Resume starts it again, and with loads failing it reports one
        // failure.
        assertTrue(ImobileSdkAd.running.isEmpty());
        ImobileSdkAd.failLoad = true;
        controller.resume();
        idle();
        assertEquals(Collections.singleton("spot"), ImobileSdkAd.running);
        assertCalls("onAdsInterstitialFailed");
        controller.pause().stop().destroy();
        assertTrue(ImobileSdkAd.destroyed);
    }

    @Test
    public void nendInterstitialVideoShowsAndReloads() {
        setDebugBuild();
        cf.initNend();
        assertEquals(NendAdLogger.LogLevel.DEBUG, NendAdLogger.logLevel);
        // A spot id that is not a number is dropped.
        cf.createNendInterstitialVideo("video-key", "x", "board-key", "2", true);
        cf.createNendInterstitialVideo("video-key", "1", "board-key", "2", true);
        idle();
        assertCalls("onAdsInterstitialReady");
        // Both "-1" and "1" report the loaded slot.
        assertTrue(cf.isNendInterstitialVideoReady("-1") && cf.isNendInterstitialVideoReady("1"));

        cf.showNendInterstitialVideo("1", true);
        idle();
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialReward", "onAdsInterstitialClosed",
                "onAdsInterstitialReady");

        NendAdInterstitialVideo.failShow = true;
        cf.showNendInterstitialVideo("1", true);
        idle();
        // A failed show still reloads, so Ready follows Failed.
        assertCalls("onAdsInterstitialFailed", "onAdsInterstitialReady");

        controller.pause().stop().destroy();
        // After destroy, nothing is ready even through "-1".
        assertFalse(cf.isNendInterstitialVideoReady("-1"));
    }

    @Test
    public void nendFullBoardRetriesAfterFailedLoads() {
        // A manifest with no meta-data leaves debug logging off.
        manifest().metaData = null;
        cf.initNend();
        assertNull(NendAdLogger.logLevel);
        NendAdFullBoardLoader.failLoad = true;
        cf.createNendFullBoard("board-key", "3", true);
        idle();
        NendAdFullBoardLoader.failLoad = false;
        // Clearing failLoad alone starts no load; a retry waits for the timer.
        assertFalse(cf.isNendFullBoardReady("3"));
        idle();
        // The failed load itself records no call.
        assertCalls();
        // This moves the clock past the 60-second retry delay. The retry's load is posted, so one
        // more idle is needed before Ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(cf.isNendFullBoardReady("3"));
        idle();
        assertCalls("onAdsInterstitialReady");
        assertTrue(cf.isNendFullBoardReady("3"));

        // The reload after this show fails; the next load waits for the retry timer.
        NendAdFullBoardLoader.failLoad = true;
        cf.showNendFullBoard("3", true);
        idle();
        NendAdFullBoardLoader.failLoad = false;
        cf.showNendFullBoard("3", true);
        idle();
        // The failed reload records nothing. The one Failed comes from the second show finding
        // nothing loaded.
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialReward", "onAdsInterstitialClosed",
                "onAdsInterstitialFailed");

        // A video slot added while no activity is registered has nothing loaded to release.
        SmartApplication.getInstance().setActivity(null);
        cf.createNendInterstitialVideo("video-key", "1", "board-key", "2", true);
        SmartApplication.getInstance().setActivity(activity);
        controller.pause().stop().destroy();
        assertFalse(cf.isNendInterstitialVideoReady("1"));
    }

    @Test
    public void nendInterstitialRewardsASuccessfulShow() {
        cf.initNend();
        NendAdInterstitial.failLoad = true;
        cf.createNendInterstitial("key", "4");
        idle();
        // A show with nothing loaded records no call here.
        cf.showNendInterstitial(true);
        idle();
        assertCalls();

        NendAdInterstitial.failLoad = false;
        cf.createNendInterstitial("key", "4");
        idle();
        // Without a reward requested, a show records no call at all.
        cf.showNendInterstitial(false);
        idle();
        assertCalls();
        cf.showNendInterstitial(true);
        idle();
        // Only the reward is recorded, not started or closed.
        assertCalls("onAdsInterstitialReward");
    }
}
