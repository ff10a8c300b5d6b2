package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.dorsatro.secretmsg.R;
import com.dorsatro.secretmsg.SmartApplication;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import vendor.ads.sdk.core.AdSdk;

public class AnyThinkTest extends AppTestBase {
    private FrameLayout adsLayout;

    @Before
    public void initAnyThink() {
        // Callbacks are turned on before init so that ready and show events are recorded.
        CommonFunction.getInstance().setInterstitialCallback(true);
        CommonFunction.getInstance().setVideoCallback(true);
        CommonFunction.getInstance().initAnyThink("app-id", "app-key");
        idle();
        adsLayout = SmartApplication.getInstance().getAdsLayout();
    }

    @After
    public void resetStandIns() {
        a.b.a.b.h.failLoad = false;
        com.anythink.nativead.b.b.h.failLoad = false;
        com.anythink.nativead.api.d_2.failLoad = false;
        com.anythink.nativead.api.d_2.material = new com.anythink.nativead.c.a.a_2();
        a.b.c.b.j.failLoad = a.b.c.b.j.failShow = false;
        a.b.e.b.j.failLoad = a.b.e.b.j.failShow = false;
        // The keys are cleared so initStartsSdkWithBothKeys only sees what this test's init set.
        AdSdk.appId = AdSdk.appKey = null;
        AdSdk.enabled = false;
    }

    private static void retryTimerRuns() {
        // Moves the main looper 61 seconds ahead, long enough for the retry timers in these tests
        // to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    private static boolean logged(String tag, String msg) {
        // Matches whole messages only, within one log tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    /** Creates a slot as the game does (a 320x50 or 300x250 ad on a 640x1136 reference, 1080x1920 screen) and shows it. */
    private ViewGroup createAndShow(int id, float width, float height, boolean isNative) {
        // x 320 on the 640 design is the horizontal middle. y 0 puts the ad at the bottom edge.
        CommonFunction.getInstance().createAnyThinkBanner(id, "unit-" + id, 320, 0, width, height, 640, 1136, 1080, 1920, isNative);
        idle();
        CommonFunction.getInstance().showAnyThinkBanner(id);
        idle();
        // Each test shows one slot, so the layout must hold exactly that container.
        assertEquals(1, adsLayout.getChildCount());
        ViewGroup container = (ViewGroup) adsLayout.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        return container;
    }

    private void hideTakesItOffTheLayout(int id) {
        CommonFunction.getInstance().hideAnyThinkBanner(id);
        idle();
        assertEquals(0, adsLayout.getChildCount());
    }

    @Test
    public void initStartsSdkWithBothKeys() {
        assertEquals("app-id", AdSdk.appId);
        assertEquals("app-key", AdSdk.appKey);
        assertTrue(AdSdk.enabled);
    }

    @Test
    public void bannerShowsAtItsPlaceHidesAndReloadsAfterFailedLoad() {
        // The first load fails, so the retry timer is what produces the loaded banner.
        a.b.a.b.h.failLoad = true;
        ViewGroup container = createAndShow(1, 320, 50, false);
        assertTrue(container.getChildAt(0) instanceof a.b.a.b.h);
        // Width 320 scaled by 1080 / 320 fills the screen. Centred at 540, it starts at x 0.
        assertEquals(0f, container.getX(), 0.5f);
        // Height 50 x 3.375 = 168. Centred on y 0 from the bottom, the top sits at 1920 - 84.
        assertEquals(1920 - 84, container.getY(), 0.5f);
        hideTakesItOffTheLayout(1);

        a.b.a.b.h.failLoad = false;
        // Turning failLoad off alone loads nothing until the retry timer fires.
        assertFalse(logged("AdsAnyThinkBanner", "onBannerLoaded"));
        retryTimerRuns();
        assertTrue(logged("AdsAnyThinkBanner", "onBannerLoaded"));
    }

    @Test
    public void nativeBannerShowsMovesHidesAndReloadsAfterFailedLoad() {
        com.anythink.nativead.b.b.h.failLoad = true;
        ViewGroup container = createAndShow(2, 320, 50, true);
        assertTrue(container.getChildAt(0) instanceof com.anythink.nativead.b.b.h);
        assertEquals(1920 - 84, container.getY(), 0.5f);
        CommonFunction.getInstance().changeAnyThinkNativePosY(2, 568);
        idle();
        // 568 on the 1136-high design is 568 x 1920 / 1136 = 960 px higher.
        assertEquals(1920 - 84 - 960, container.getY(), 0.5f);

        com.anythink.nativead.b.b.h.failLoad = false;
        retryTimerRuns();
        assertTrue(logged("AdsAnyThinkNativeBanner", "onAdLoaded 2"));
        hideTakesItOffTheLayout(2);
    }

    @Test
    public void nativeAdFillsInflatedViewAfterRetryAndHides() {
        // The material is filled before the failing load, so the retry builds its view from these
        // values.
        com.anythink.nativead.c.a.a_2 material = com.anythink.nativead.api.d_2.material;
        material.title = "Title";
        material.descriptionText = "Text";
        material.callToActionText = "Install";
        material.adFrom = "Source";
        material.iconImageUrl = "http://127.0.0.1/icon.png";
        material.adChoiceIconUrl = "http://127.0.0.1/choice.png";
        material.adMediaView = new View(activity);
        com.anythink.nativead.api.d_2.failLoad = true;
        ATNativeAdView adView = (ATNativeAdView) createAndShow(3, 300, 250, true).getChildAt(0);
        // The failed load leaves the ad view empty until the retry.
        assertEquals(0, adView.getChildCount());

        com.anythink.nativead.api.d_2.failLoad = false;
        retryTimerRuns();
        View ad = adView.getChildAt(0);
        assertEquals("Title", ((TextView) ad.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Text", ((TextView) ad.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.tv_cta)).getText().toString());
        assertEquals("Source", ((TextView) ad.findViewById(R.id.tv_from)).getText().toString());
        assertSame(material.adMediaView, ((ViewGroup) ad.findViewById(R.id.native_ad_media)).getChildAt(0));
        assertTrue(((ViewGroup) ad.findViewById(R.id.ad_icon_view)).getChildAt(0) instanceof SimpleDraweeView);
        // With an ad choice icon URL set, the choice view is shown.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_ad_choose).getVisibility());
        hideTakesItOffTheLayout(3);
    }

    @Test
    public void interstitialReportsReadyThenShowsRewardsClosesAndLoadsNext() {
        CommonFunction.getInstance().createAnyThinkInterstitial("int-unit", true);
        idle();
        assertEquals(Arrays.asList("onAdsInterstitialReady"), ShadowCommonFunction.calls);
        assertTrue(CommonFunction.getInstance().isAnyThinkInterstitialReady("int-unit"));
        // The empty unit name also reports ready here.
        assertTrue(CommonFunction.getInstance().isAnyThinkInterstitialReady(""));

        ShadowCommonFunction.calls.clear();
        CommonFunction.getInstance().showAnyThinkInterstitial("int-unit", true);
        idle();
        // After closing, the next ad is loaded, so Ready comes last and the unit stays ready.
        assertEquals(Arrays.asList("onAdsInterstitialStarted", "onAdsInterstitialReward",
                "onAdsInterstitialClosed", "onAdsInterstitialReady"), ShadowCommonFunction.calls);
        assertTrue(CommonFunction.getInstance().isAnyThinkInterstitialReady("int-unit"));
    }

    @Test
    public void interstitialShowWithNothingReadyFailsAndFailedLoadWaitsForRetry() {
        a.b.c.b.j.failLoad = true;
        CommonFunction.getInstance().createAnyThinkInterstitial("int-unit", true);
        idle();
        CommonFunction.getInstance().showAnyThinkInterstitial("int-unit", true);
        // A show with nothing loaded fails at once, before any idle.
        assertEquals(Arrays.asList("onAdsInterstitialFailed"), ShadowCommonFunction.calls);

        a.b.c.b.j.failLoad = false;
        // With failLoad off, the ad is still not ready after idle or when the timer fires. It is
        // ready only after the timer and a further idle.
        assertFalse(CommonFunction.getInstance().isAnyThinkInterstitialReady("int-unit"));
        idle();
        assertFalse(CommonFunction.getInstance().isAnyThinkInterstitialReady("int-unit"));
        retryTimerRuns();
        assertFalse(CommonFunction.getInstance().isAnyThinkInterstitialReady("int-unit"));
        idle();
        assertTrue(CommonFunction.getInstance().isAnyThinkInterstitialReady("int-unit"));
    }

    @Test
    public void rewardedReportsReadyThenShowsRewardsClosesAndLoadsNext() {
        CommonFunction.getInstance().createAnyThinkVideo("video-unit");
        idle();
        assertEquals(Arrays.asList("onAdsVideoReady"), ShadowCommonFunction.calls);
        assertTrue(CommonFunction.getInstance().isAnyThinkVideoReady());

        ShadowCommonFunction.calls.clear();
        CommonFunction.getInstance().showAnyThinkVideo();
        idle();
        assertEquals(Arrays.asList("onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed",
                "onAdsVideoReady"), ShadowCommonFunction.calls);
    }

    @Test
    public void rewardedShowFailuresReportFailedAndFailedLoadWaitsForRetry() {
        // The same order as for interstitials: a failed load waits for the retry timer and then an
        // idle.
        a.b.e.b.j.failLoad = true;
        CommonFunction.getInstance().createAnyThinkVideo("video-unit");
        idle();
        CommonFunction.getInstance().showAnyThinkVideo();
        assertEquals(Arrays.asList("onAdsVideoFailed"), ShadowCommonFunction.calls);

        a.b.e.b.j.failLoad = false;
        // Not ready until both the retry timer and a later idle have run.
        assertFalse(CommonFunction.getInstance().isAnyThinkVideoReady());
        idle();
        assertFalse(CommonFunction.getInstance().isAnyThinkVideoReady());
        retryTimerRuns();
        assertFalse(CommonFunction.getInstance().isAnyThinkVideoReady());
        idle();
        assertTrue(CommonFunction.getInstance().isAnyThinkVideoReady());

        // A show the network fails to play reports failed and loads the next.
        ShadowCommonFunction.calls.clear();
        a.b.e.b.j.failShow = true;
        CommonFunction.getInstance().showAnyThinkVideo();
        idle();
        assertEquals(Arrays.asList("onAdsVideoFailed", "onAdsVideoReady"), ShadowCommonFunction.calls);
    }
}
