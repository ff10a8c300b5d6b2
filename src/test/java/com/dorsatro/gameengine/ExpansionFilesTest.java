package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;

public class ExpansionFilesTest extends AppTestBase {
    /** The downloader library's not-licensed state. */
    private static final int STATE_FAILED_UNLICENSED = 15;

    /**
     * Creating this file is the only thing that turns checkExpansionFiles from false to true. The
     * name has the form main.<version>.<package>.obb, with version 1.
     */
    private final File obb = new File(RuntimeEnvironment.getApplication().getObbDir(),
            "main.1.com.dorsatro.secretmsg.obb");

    @After
    public void removeObb() {
        // Without this delete, the file would survive into the next test and make
        // checkExpansionFiles true there.
        obb.delete();
    }

    @Test
    public void presentExpansionFileNeedsNoDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(CommonFunction.getInstance().checkExpansionFiles());
        // createNewFile returns false if the file already exists, so a file left over from another
        // test fails here.
        assertTrue(obb.createNewFile());
        assertTrue(CommonFunction.getInstance().checkExpansionFiles());

        CommonFunction.getInstance().setDownloadCallback(true);
        // With the file present, no service is started or bound, and nothing reaches the natives.
        CommonFunction.getInstance().downloadExpansionFiles();
        idle();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(ShadowCommonFunction.calls.isEmpty());
    }

    @Test
    public void missingExpansionFileStartsDownloadThatEndsUnlicensed() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        ServiceController<ApkxDownloaderService> service =
                Robolectric.buildService(ApkxDownloaderService.class).create();
        ComponentName component = new ComponentName(app, ApkxDownloaderService.class);
        // Binding this component hands back the created service's binder, so the client talks to
        // that instance.
        shadowApp.setComponentNameAndServiceForBindService(component, service.get().onBind(null));

        CommonFunction.getInstance().setDownloadCallback(true);
        CommonFunction.getInstance().downloadExpansionFiles();
        Intent started = shadowApp.getNextStartedService();
        assertEquals(component, started.getComponent());
        // The start intent has to be delivered by hand; only then does the service run and report
        // its state.
        service.withIntent(started).startCommand(0, 1);
        idle();
        assertEquals("onDownloadStateChanged " + STATE_FAILED_UNLICENSED,
                ShadowCommonFunction.calls.get(ShadowCommonFunction.calls.size() - 1));

        // The client is disconnected on stop and connected again on resume.
        controller.pause().stop();
        // Exactly one connection is released on stop.
        assertEquals(1, shadowApp.getUnboundServiceConnections().size());
        controller.restart().resume();
        idle();
        assertEquals(1, shadowApp.getBoundServiceConnections().size());
    }
}
