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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import a.g.c.X;
import a.g.c.aa;

public class IronSourceTest extends AppTestBase {
    private CommonFunction cf;

    @Before
    public void initIronSource() {
        cf = CommonFunction.getInstance();
        cf.setInterstitialCallback(true);
        cf.setVideoCallback(true);
        cf.initIronSource("app-key");
        // This drops whatever initIronSource recorded, so each test counts only its own calls.
        ShadowCommonFunction.calls.clear();
    }

    @After
    public void resetStandIn() {
        X.failLoad = false;
        X.failShow = false;
    }

    private static void assertCalls(String... expected) {
        assertEquals(Arrays.asList(expected), ShadowCommonFunction.calls);
        ShadowCommonFunction.calls.clear();
    }

    @Test
    public void videoReportsReadyShowsWithRewardAndReportsFailures() {
        // initIronSource passes on the current activity and the app key, and the activity's pause
        // and resume reach the same place.
        assertSame(activity, X.activity);
        assertEquals("app-key", X.appKey);
        controller.pause();
        assertTrue(X.paused);
        controller.resume();
        assertFalse(X.paused);

        cf.createIronSourceVideo();
        cf.showIronSourceVideo("placement");
        // A show before the load has run fails at once, without waiting for idle.
        assertCalls("onAdsVideoFailed");
        idle();
        assertCalls("onAdsVideoReady");
        assertTrue(cf.isIronSourceVideoReady());

        cf.showIronSourceVideo("placement");
        idle();
        // No Ready follows Closed here, unlike the interstitial, which reloads after every show.
        assertCalls("onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed");

        X.failShow = true;
        cf.showIronSourceVideo("placement");
        idle();
        assertCalls("onAdsVideoFailed");
    }

    @Test
    public void interstitialShowsWithRewardWhenAskedReloadsAndRetriesAFailedLoadAfterItsTimer() {
        cf.createIronSourceInterstitial();
        idle();
        assertCalls("onAdsInterstitialReady");
        assertTrue(cf.isIronSourceInterstitialReady());

        cf.showIronSourceInterstitial("placement", true);
        idle();
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialReward", "onAdsInterstitialClosed",
                "onAdsInterstitialReady");
        cf.showIronSourceInterstitial("placement", false);
        idle();
        // Without a reward requested, there is no Reward call, but the reload still happens.
        assertCalls("onAdsInterstitialStarted", "onAdsInterstitialClosed", "onAdsInterstitialReady");

        // The show fails, then so does the reload it starts.
        X.failShow = true;
        X.failLoad = true;
        cf.showIronSourceInterstitial("placement", true);
        idle();
        X.failLoad = false;
        // The failed reload left nothing ready, so the second show fails at once.
        assertFalse(cf.isIronSourceInterstitialReady());
        cf.showIronSourceInterstitial("placement", true);
        idle();
        assertCalls("onAdsInterstitialFailed", "onAdsInterstitialFailed");

        // The retry waits past 60 seconds. Its load is posted, so a further idle is needed before
        // Ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(cf.isIronSourceInterstitialReady());
        idle();
        assertTrue(cf.isIronSourceInterstitialReady());
        assertCalls("onAdsInterstitialReady");
    }

    @Test
    public void bannerIsLoadedIntoTheAdsLayoutOnShowAndDestroyedOnHideOrFailedLoad() {
        FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
        int before = adsLayout.getChildCount();
        cf.createIronSourceBanner(1, "placement", 320, 50, 320, 50, 640, 960, 1080, 1920);
        idle();
        // Creating a banner adds nothing to the layout until it is shown.
        assertEquals(before, adsLayout.getChildCount());

        cf.showIronSourceBanner(1);
        idle();
        // The container is added after the children the layout already had.
        FrameLayout container = (FrameLayout) adsLayout.getChildAt(before);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof aa);

        cf.hideIronSourceBanner(1);
        idle();
        // Hiding detaches the container, makes it invisible and drops the banner view.
        assertNull(container.getParent());
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        X.failLoad = true;
        cf.showIronSourceBanner(1);
        // The container is attached at once on show and removed when the posted load fails.
        assertSame(adsLayout, container.getParent());
        idle();
        assertNull(container.getParent());
        assertEquals(0, container.getChildCount());
    }
}
