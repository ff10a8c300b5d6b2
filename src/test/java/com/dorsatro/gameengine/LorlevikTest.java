package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import jp.lorlevik.fluctsdk.g;

public class LorlevikTest extends AppTestBase {
    @After
    public void resetStandIn() {
        // These static flags outlive the test, so they are reset for the next one.
        g.failLoad = g.failPlay = false;
    }

    private static void assertCalls(String... expected) {
        assertEquals(Arrays.asList(expected), ShadowCommonFunction.calls);
        ShadowCommonFunction.calls.clear();
    }

    @Test
    public void rewardedVideoCycleWithFailedPlayAndLoad() {
        Application app = RuntimeEnvironment.getApplication();
        // This sets debug_build on the live package info, which is what the app reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean("debug_build", true);
        CommonFunction cf = CommonFunction.getInstance();
        cf.setVideoCallback(true);
        cf.initLorlevik();
        cf.createLorlevikVideo("media", "spot");
        idle();
        assertEquals(Arrays.asList("media", "spot"), Arrays.asList(g.last.name, g.last.param));
        assertSame(activity, g.last.activity);
        // With debug_build set, both settings flags arrive true.
        assertTrue(g.last.settings.c && g.last.settings.b);
        assertCalls("onAdsVideoReady");
        assertTrue(cf.isLorlevikVideoReady());

        cf.showLorlevikVideo();
        idle();
        // After a close the video reloads, so Ready follows.
        assertCalls("onAdsVideoStarted", "onAdsVideoReward", "onAdsVideoClosed", "onAdsVideoReady");
        // The session lock is released.
        cf.setAppSession(false);
        assertFalse(cf.getAppSession());

        g.failPlay = true;
        cf.showLorlevikVideo();
        idle();
        // A failed play still starts a reload.
        assertCalls("onAdsVideoFailed", "onAdsVideoReady");

        // A failed play whose reload fails too: no new load for 60 s.
        g.failLoad = true;
        cf.showLorlevikVideo();
        idle();
        g.failLoad = g.failPlay = false;
        // With no video loaded yet, this show fails at once.
        cf.showLorlevikVideo();
        // 59 seconds is still inside the 60-second wait, so nothing has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(cf.isLorlevikVideoReady());
        idle();
        // The failed reload records nothing; both Failed calls come from the shows.
        assertCalls("onAdsVideoFailed", "onAdsVideoFailed");
        // The clock now reaches 61 seconds, past the wait. The retry's load is posted and runs on
        // the next idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(cf.isLorlevikVideoReady());
        idle();
        assertCalls("onAdsVideoReady");
    }
}
