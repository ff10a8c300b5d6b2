package com.dorsatro.secretmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorsatro.gameengine.AppTestBase;
import com.dorsatro.gameengine.CommonFunction;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the view layering and the advertising id at start, before and after the background fetch.
 */
public class AppStartTest extends AppTestBase {
    private final List<Runnable> heldTasks = new ArrayList<>();

    @Override
    protected void beforeStart() {
        // The cached id is written before start, so getADID has a value without waiting for the
        // fetch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("ADID", "cached-id").commit();
        // AsyncTasks are queued here rather than run, so the first checks see the state before the
        // fetch has run.
        ShadowPausedAsyncTask.overrideExecutor(heldTasks::add);
    }

    @Test
    public void appStartsWithAdsLayoutOverGameViewAndCachedAdvertisingId() {
        FrameLayout adsLayout = SmartApplication.getInstance().getAdsLayout();
        ViewGroup frame = (ViewGroup) Cocos2dxGLSurfaceView.getInstance().getParent();
        assertSame(activity, SmartApplication.getInstance().getActivity());
        assertSame(frame, adsLayout.getParent());
        // Added after the game view, so it is drawn over it.
        assertEquals(frame.indexOfChild(Cocos2dxGLSurfaceView.getInstance()) + 1, frame.indexOfChild(adsLayout));
        assertEquals("cached-id", CommonFunction.getInstance().getADID());

        // The fetch then runs; without Play services it fails, and the cached id stays.
        heldTasks.forEach(Runnable::run);
        idle();
        assertEquals("cached-id", CommonFunction.getInstance().getADID());
        assertEquals("cached-id", PreferenceManager.getDefaultSharedPreferences(activity).getString("ADID", null));
    }
}
