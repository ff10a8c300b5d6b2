package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class AdMobTest extends AppTestBase {
    private CommonFunction cf;

    @Before
    public void initAdmob() {
        cf = CommonFunction.getInstance();
        // Callbacks are turned on before init, and calls made during init are cleared, so each
        // test sees only its own.
        cf.setInterstitialCallback(true);
        cf.setVideoCallback(true);
        cf.initAdmob("app-id");
        idle();
        ShadowCommonFunction.calls.clear();
    }

    @After
    public void resetStandIns() {
        // Failure switches are static, so they are cleared to keep one test's failures out of the
        // next.
        InterstitialAd.failLoad = false;
        RewardedAd.failLoad = false;
        RewardedAd.failShow = false;
        RewardedAd.closedEarly = false;
    }

    /**
     * Checks the exact order of callbacks, then clears the list for the next check.
     */
    private static void assertCalls(String... expected) {
        assertEquals(Arrays.asList(expected), ShadowCommonFunction.calls);
        ShadowCommonFunction.calls.clear();
    }

    private static void waitForRetryTimer() {
        // Moves the main looper 61 seconds ahead, long enough for the retry timers in these tests
        // to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    @Test
    public void bannerIsShownOnTheAdsLayoutHiddenOffItAndFollowsTheActivity() {
        FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
        int before = adsLayout.getChildCount();
        cf.createAdmobBanner(1, "banner-unit", 320, 50, 320, 50, 640, 960, 1080, 1920);
        idle();
        // Creating alone attaches nothing. Show adds the container after any existing children.
        assertEquals(before, adsLayout.getChildCount());

        cf.showAdmobBanner(1);
        idle();
        FrameLayout container = (FrameLayout) adsLayout.getChildAt(before);
        assertEquals(View.VISIBLE, container.getVisibility());
        AdView adView = (AdView) container.getChildAt(0);

        cf.hideAdmobBanner(1);
        idle();
        assertNull(container.getParent());
        assertEquals(View.INVISIBLE, container.getVisibility());
        cf.showAdmobBanner(1);
        idle();
        assertSame(adsLayout, container.getParent());

        // The AdView follows the activity: pause, resume and destroy each reach it.
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }

    @Test
    public void interstitialShowsWithRewardWhenAskedReloadsAndRetriesAFailedLoadAfterItsTimer() {
        cf.createAdmobInterstitial("unit-a", true);
        idle();
        assertCalls("onAdsInterstitialReady");
        assertTrue(cf.isAdmobInterstitialReady("unit-a"));
        assertFalse(cf.isAdmobInterstitialReady("unit-b"));

        // The session stays locked while the ad is up, so leaving the app for it does not end it.
        cf.setAppSession(true);
        cf.showAdmobInterstitial("unit-a", true);
        cf.setAppSession(false);
        assertTrue(cf.getAppSession());
        idle();
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialReward", "onAdsInterstitialClosed",
                "onAdsInterstitialReady");
        // After the ad closes, the lock is gone, so this false takes effect.
        cf.setAppSession(false);
        assertFalse(cf.getAppSession());

        // Shown with false: there is no reward callback and no Ready afterwards.
        cf.showAdmobInterstitial("unit-a", false);
        idle();
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialClosed");

        InterstitialAd.failLoad = true;
        cf.createAdmobInterstitial("unit-b", true);
        idle();
        InterstitialAd.failLoad = false;
        assertFalse(cf.isAdmobInterstitialReady("unit-b"));
        // The empty name reports ready here, because unit-a is ready even though unit-b is not.
        assertTrue(cf.isAdmobInterstitialReady(""));
        // Showing a unit with no loaded ad reports Failed.
        cf.showAdmobInterstitial("unit-b", true);
        idle();
        assertCalls("onAdsInterstitialFailed");

        // The timer only queues the reload. The ad is ready only after idle().
        waitForRetryTimer();
        assertFalse(cf.isAdmobInterstitialReady("unit-b"));
        idle();
        assertTrue(cf.isAdmobInterstitialReady("unit-b"));
        assertCalls("onAdsInterstitialReady");
    }

    @Test
    public void rewardedVideoShowsWithRewardReloadsAndReportsFailures() {
        RewardedAd.failLoad = true;
        cf.createAdmobVideo("video-unit");
        idle();
        RewardedAd.failLoad = false;
        assertFalse(cf.isAdmobVideoReady());
        // A show with nothing loaded fails at once, without idling.
        cf.showAdmobVideo();
        assertCalls("onAdsVideoFailed");

        waitForRetryTimer();
        // Called before idling. Its result is ignored and checked only after the reload has run.
        cf.isAdmobVideoReady();
        idle();
        assertCalls("onAdsVideoReady");
        assertTrue(cf.isAdmobVideoReady());

        cf.showAdmobVideo();
        idle();
        assertCalls("onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed", "onAdsVideoReady");

        // Closed before the reward is earned: no reward.
        RewardedAd.closedEarly = true;
        cf.showAdmobVideo();
        idle();
        assertCalls("onAdsVideoStarted", "onAdsVideoClosed", "onAdsVideoReady");

        // A failed show still loads the next ad, so Ready follows Failed.
        RewardedAd.failShow = true;
        cf.showAdmobVideo();
        idle();
        assertCalls("onAdsVideoFailed", "onAdsVideoReady");
    }
}
