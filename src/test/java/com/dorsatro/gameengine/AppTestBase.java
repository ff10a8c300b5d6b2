package com.dorsatro.gameengine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorsatro.secretmsg.AppActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Starts the app as Android does (SmartApplication, then AppActivity through create, start and
 * resume) with fresh singletons, and records what reaches the game's natives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCommonFunction.class)
public abstract class AppTestBase {
    /**
     * Each entry is "class name:static field name". startApp nulls every listed field before each
     * test, so no instance from an earlier test survives. A renamed class or field makes every
     * test fail at Class.forName or getDeclaredField.
     */
    private static final String[] SINGLETONS = {
            "com.dorsatro.gameengine.CommonFunction:_instance",
            "com.dorsatro.gameengine.AdGenerationAds:instance",
            "com.dorsatro.gameengine.AdManager:instance",
            "com.dorsatro.gameengine.AdMobManager:instance",
            "com.dorsatro.gameengine.ApkxDownloadManager:instance",
            "com.dorsatro.gameengine.ConsentManager:instance",
            "com.dorsatro.gameengine.InterstitialAdManager:instance",
            "com.dorsatro.gameengine.NendAdManager:instance",
            "com.dorsatro.gameengine.NetworkPingTool:instance",
            "com.dorsatro.gameengine.NotificationCenter:instance",
            "com.dorsatro.gameengine.RewardedVideoManager:instance",
            "com.dorsatro.gameengine.VideoAdManager:instance",
            "com.dorsatro.secretmsg.ShareHelper:instance",
    };

    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void startApp() throws Exception {
        for (String singleton : SINGLETONS) {
            String[] parts = singleton.split(":");
            Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // This runs before the app starts, so the recorded calls include those made during
        // start-up.
        ShadowCommonFunction.calls.clear();
        beforeStart();
        // setup() drives the activity through create, start, post-create and resume, as the system
        // would.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // This runs what start-up posted to the main thread before any test step runs.
        idle();
    }

    /** Runs before the app starts; a test sets up what the start should find. */
    protected void beforeStart() {
    }

    /**
     * This runs only the main-thread tasks already due. Delayed tasks, such as retry timers, wait
     * until a test moves the clock with idleFor.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
