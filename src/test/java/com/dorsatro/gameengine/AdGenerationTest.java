package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsatro.secretmsg.SmartApplication;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts.ADGErrorCode;
import com.socdm.d.adgeneration.ADGSettings;
import com.socdm.d.adgeneration.nativead.ADGInformationIconView;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Each test starts from a fresh CommonFunction. resetSwitches restores the ADG switches that the
 * tests flip.
 */
public class AdGenerationTest extends AppTestBase {
    private CommonFunction common;
    private FrameLayout adsLayout;

    @Before
    public void findAdsLayout() {
        common = CommonFunction.getInstance();
        adsLayout = SmartApplication.getInstance().getAdsLayout();
    }

    @After
    public void resetSwitches() {
        // Switches are static, so they are cleared here to keep one test's failures out of the
        // next.
        ADG.failNext = null;
        ADG.nativeAd = null;
        ADGSettings.geolocationEnabled = true;
    }

    /** Slot 1: a 320x50 dp ad on a 640x1136 design shown on a 1080x1920 screen (density 1). */
    private void createBanner(boolean nativeAd) {
        common.createAdGenerationBanner(1, "loc", 400, 71, 320, 50, 640, 1136, 1080, 1920, nativeAd);
    }

    @Test
    public void showAndHideBannerFollowInitLifecycleAndRetryRule() {
        // Before initAdGeneration, showing places nothing, and geolocation still has its default.
        createBanner(false);
        common.showAdGenerationBanner(1);
        assertEquals(0, adsLayout.getChildCount());
        assertTrue(ADGSettings.geolocationEnabled);

        common.initAdGeneration();
        // Init turns geolocation off. resetSwitches turns it back on for the next test.
        assertFalse(ADGSettings.geolocationEnabled);
        createBanner(false);
        // Creating alone attaches nothing. Only show adds the container.
        assertEquals(0, adsLayout.getChildCount());
        common.showAdGenerationBanner(1);
        FrameLayout container = (FrameLayout) adsLayout.getChildAt(0);
        ADG adg = (ADG) container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Fits by width: scale 1080 / 320 = 3.375, so 1080 x 168 px, centred on x 675, y from the bottom.
        assertEquals(1080, container.getLayoutParams().width);
        // 50 x 3.375 = 168.75. The container drops the fraction to 168, while the ad frame below
        // rounds to 169.
        assertEquals(168, container.getLayoutParams().height);
        // x 400 on the 640-wide design maps to 400 x 1080 / 640 = 675. Minus half of 1080, that
        // gives 135.
        assertEquals(135f, container.getX(), 0.01f);
        // y 71 on the 1136-high design is 71 x 1920 / 1136 = 120 px up from the bottom. Minus half
        // of 168, the top is at 1716.
        assertEquals(1920 - 84 - 120, container.getY(), 0.01f);
        assertEquals("loc", adg.locationId);
        assertEquals(1080, adg.adFrameSize.width);
        assertEquals(169, adg.adFrameSize.height);
        assertEquals(3.375f, adg.adScale, 0.001f);
        assertFalse(adg.testMode);
        assertTrue(adg.running);
        // The first show sends exactly one request.
        assertEquals(1, adg.requests);

        // Hide detaches and stops the ad. Showing again reattaches the same container and sends a
        // second request.
        common.hideAdGenerationBanner(1);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertNull(container.getParent());
        assertFalse(adg.running);
        common.showAdGenerationBanner(1);
        assertSame(adsLayout, container.getParent());
        assertEquals(2, adg.requests);

        // Pause and destroy both stop the ad. Resume starts it again, even after destroy.
        common.onPause();
        assertFalse(adg.running);
        common.onResume();
        assertTrue(adg.running);
        common.onDestroy();
        assertFalse(adg.running);

        // A failed request starts again, except for no ad, limit or no connection, or when paused.
        int requests = adg.requests;
        ADG.failNext = ADGErrorCode.COMMUNICATION_ERROR;
        common.onResume();
        idle();
        // A communication error is retried once, so one resume gives two requests.
        assertEquals(requests += 2, adg.requests);
        for (ADGErrorCode code : new ADGErrorCode[] {ADGErrorCode.NO_AD, ADGErrorCode.EXCEED_LIMIT, ADGErrorCode.NEED_CONNECTION}) {
            // These three codes get no retry: one request per resume.
            ADG.failNext = code;
            common.onResume();
            idle();
            assertEquals(requests += 1, adg.requests);
        }
        ADG.failNext = ADGErrorCode.COMMUNICATION_ERROR;
        common.onResume();
        // Pausing before idle() lets the retry run drops it, so only the resume's request counts.
        common.onPause();
        idle();
        assertEquals(requests + 1, adg.requests);
    }

    @Test
    public void nativeAnswerBuildsLayoutWithDownloadedImages() throws Exception {
        // Port 0 lets the system choose a free loopback port. The server serves a 3 px and a 7 px
        // PNG.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (int size : new int[] {3, 7}) {
            byte[] png = png(size);
            server.createContext("/" + size + ".png", exchange -> {
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                exchange.close();
            });
        }
        server.start();
        ExecutorService downloads = Executors.newSingleThreadExecutor();
        // Image downloads go through AsyncTask. Sending them to this executor lets the test wait
        // for them to end.
        ShadowPausedAsyncTask.overrideExecutor(downloads);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ADGNativeAd ad = new ADGNativeAd(url + "3.png", "Ad title", "Ad text", "Get it", url + "7.png");
        ADG.nativeAd = ad;
        try {
            common.initAdGeneration();
            createBanner(true);
            common.showAdGenerationBanner(1);
            // The first idle starts the downloads. Waiting for the executor and idling again
            // delivers their results to the main thread.
            idle();
            downloads.shutdown();
            assertTrue(downloads.awaitTermination(10, TimeUnit.SECONDS));
            idle();
        } finally {
            server.stop(0);
        }
        FrameLayout container = (FrameLayout) adsLayout.getChildAt(0);
        ViewGroup layout = (ViewGroup) container.getChildAt(1);
        ViewGroup content = (ViewGroup) layout.getChildAt(0);
        ViewGroup header = (ViewGroup) content.getChildAt(0);
        ViewGroup media = (ViewGroup) content.getChildAt(2);
        ViewGroup footer = (ViewGroup) content.getChildAt(3);
        // Icon and main image are told apart by size: 3 px from the icon URL, 7 px from the image
        // URL.
        assertEquals(3, bitmapWidth(header.getChildAt(0)));
        assertEquals("Ad title", text(header.getChildAt(1)));
        assertEquals("Ad text", text(((ViewGroup) content.getChildAt(1)).getChildAt(0)));
        assertEquals(7, bitmapWidth(media.getChildAt(0)));
        assertTrue(media.getChildAt(1) instanceof ADGInformationIconView);
        assertEquals("Get it", text(footer.getChildAt(1)));
        // Clicks on both content and its parent layout are counted, giving 2.
        content.performClick();
        layout.performClick();
        assertEquals(2, ad.clicks);

        // A reload replaces the layout; missing assets keep the placeholders.
        ADG.nativeAd = new ADGNativeAd(null, null, null, null, null);
        common.onResume();
        idle();
        // Still two children: the reload replaced the old layout instead of adding one.
        assertEquals(2, container.getChildCount());
        content = (ViewGroup) ((ViewGroup) container.getChildAt(1)).getChildAt(0);
        // Title and Install Now are the placeholder texts kept when assets are null.
        assertEquals("Title", text(((ViewGroup) content.getChildAt(0)).getChildAt(1)));
        assertEquals("Install Now", text(((ViewGroup) content.getChildAt(3)).getChildAt(1)));
    }

    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A black square of the given size, encoded as PNG.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static int bitmapWidth(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
