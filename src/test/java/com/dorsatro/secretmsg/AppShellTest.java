package com.dorsatro.secretmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dorsatro.gameengine.AppTestBase;
import com.dorsatro.gameengine.CommonFunction;
import com.dorsatro.gameengine.ShadowCommonFunction;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

public class AppShellTest extends AppTestBase {
    /**
     * Captured when the test is constructed, so a test that changes the default locale is undone
     * after each test.
     */
    private final Locale locale = Locale.getDefault();
    private CommonFunction cf;

    @Override
    protected void beforeStart() {
        cf = CommonFunction.getInstance();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Idles first so that a dialog posted to the main looper is shown. Returns null when no dialog
     * was shown.
     */
    private AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    @Test
    public void startLogsLifecycleMakesChannelAndASecondNonRootActivityStopsEarlyAndLeavesTheFirst() {
        assertTrue(ShadowLog.getLogsForTag("SmartApplication").stream()
                .anyMatch(l -> l.msg.equals("AppActivity onResume()")));
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(app().getString(R.string.default_notification_channel_id)));

        // A second instance that is not the task root stops in onCreate. The app's current
        // activity stays the first one, both then and after the second is destroyed.
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertSame(activity, SmartApplication.getInstance().getActivity());
        second.destroy();
        assertSame(activity, SmartApplication.getInstance().getActivity());
    }

    @Test
    public void tappedNotificationOpensOnlyHttpAndHttpsUrls() {
        // Only http and https URLs in "openurl" open a viewer. Other schemes, a bare host, or a
        // different extra open nothing.
        Intent tap = new Intent(app(), AppActivity.class).putExtra("openurl", "https://example.com/a");
        Robolectric.buildActivity(AppActivity.class, tap).setup();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/a"), opened.getData());

        controller.newIntent(new Intent().putExtra("openurl", "http://example.com/b"));
        assertEquals(Uri.parse("http://example.com/b"), shadowOf(app()).getNextStartedActivity().getData());
        controller.newIntent(new Intent().putExtra("openurl", "market://details?id=x"));
        controller.newIntent(new Intent().putExtra("openurl", "example.com"));
        controller.newIntent(new Intent().putExtra("other", "https://example.com"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void backFocusesGameViewThenGoesHomeWithoutFinishing() {
        Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.getInstance();
        View other = new View(activity);
        other.setFocusableInTouchMode(true);
        SmartApplication.getInstance().getAdsLayout().addView(other);
        // The first back press moves focus to the game view and starts nothing. The second starts
        // the home screen, and the activity is not finished.
        other.requestFocus();
        activity.onBackPressed();
        assertTrue(view.hasFocus());
        assertNull(shadowOf(app()).getNextStartedActivity());

        activity.onBackPressed();
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startClearsNotificationsAndStopEndsSessionUnlessLocked() {
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        // Posted before the restart so that the clearing on start can be seen.
        nm.notify(7, new Notification.Builder(app(), "c").build());
        // With the session lock on, stopping keeps the session. With it off, stopping ends the
        // session.
        cf.setAppSessionLock(true);
        controller.pause().stop();
        assertTrue(cf.getAppSession());

        controller.restart().start().resume();
        assertEquals(0, shadowOf(nm).size());
        cf.setAppSessionLock(false);
        controller.pause().stop();
        assertFalse(cf.getAppSession());

        controller.destroy();
        assertNull(SmartApplication.getInstance().getActivity());
    }

    @Test
    @Config(qualifiers = "xlarge-xxhdpi")
    public void deviceAndAppInfo() throws Exception {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 3221225472 bytes / 1,048,576 = 3072, the size getMemorySize reports.
        mi.totalMem = 3221225472L;
        shadowOf(app().getSystemService(ActivityManager.class)).setMemoryInfo(mi);
        // A 30-character model name; getModelName keeps the first 25.
        ShadowBuild.setModel("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234");
        Locale.setDefault(Locale.JAPAN);
        app().getSharedPreferences(Cocos2dxHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt("level", 3).putString("name", "x").putBoolean("sound", true).commit();

        assertEquals("com.dorsatro.secretmsg", cf.getPackageName());
        assertEquals(app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName,
                cf.getPackageVersion());
        assertEquals(3072, cf.getMemorySize());
        // xxhdpi is 3× density, so 10 dp gives 30 px.
        assertEquals(30, cf.convertDpToPixel(10f));
        assertEquals(android.os.Build.VERSION.RELEASE, cf.getOSVersion());
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXY", cf.getModelName());
        assertEquals("JP", cf.getCountryCode());
        // getCurrentTime is in seconds, so it equals millis / 1000 of the advanced clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5000));
        assertEquals(ShadowSystem.currentTimeMillis() / 1000, cf.getCurrentTime());
        // The xlarge qualifier makes isTablet true.
        assertTrue(cf.isTablet());
        assertTrue(cf.isTrialRelease());
        assertFalse(cf.isChinaRelease());
        assertFalse(cf.isGoogleApiAvailable()); // no Play services on the device
        // Every entry in the Cocos2dx prefs file comes back as JSON, keeping its int, string and
        // boolean types.
        JSONObject saved = new JSONObject(cf.getSavedDataJsonString());
        assertEquals(3, saved.get("level"));
        assertEquals("x", saved.get("name"));
        assertEquals(true, saved.get("sound"));
    }

    @Test
    public void ynDialogAnswersYesOrNo() {
        cf.showYNDialog("Title", "Message", "Yes", "No");
        AlertDialog dialog = dialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        cf.showYNDialog("Title", "Message", "Yes", "No");
        dialog = dialog();
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        // Yes reports onClickYes and No reports onClickNo, once each.
        assertEquals(Arrays.asList("onClickYes", "onClickNo"), ShadowCommonFunction.calls);
    }

    @Test
    public void alertShowsOnlyGivenLabelsOkAnswersYesThirdNoCancelNothing() {
        // The negative label closes the dialog with no callback. The positive label answers yes
        // and the neutral label answers no. An empty label hides its button. With no labels at
        // all, only a cancel button from resources remains.
        cf.showAlert("T", "M", "Back", "OK", "");
        AlertDialog dialog = dialog();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(ShadowCommonFunction.calls.isEmpty());

        cf.showAlert("T", "M", "Back", "OK", "Later");
        dialog = dialog();
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Arrays.asList("onClickNo"), ShadowCommonFunction.calls);
        ShadowCommonFunction.calls.clear();

        cf.showAlert("T", "M", "", "OK", "");
        dialog = dialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("onClickYes"), ShadowCommonFunction.calls);

        cf.showAlert("T", "M", "", "", "");
        dialog = dialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(app().getString(R.string.cancel),
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void storagePermissionRequestGrantAndFinalDenialToSettings() {
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        String[] perms = {read};
        assertFalse(cf.checkPermissionReadExternal());
        cf.grantPermissionReadExternal();
        assertEquals(read, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;

        // Results reach the game only after setPermissionCallback(true), and they are reported
        // under code 0.
        activity.onRequestPermissionsResult(code, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowCommonFunction.calls.isEmpty()); // callback off
        cf.setPermissionCallback(true);
        shadowOf(app()).grantPermissions(read);
        assertTrue(cf.checkPermissionReadExternal());
        activity.onRequestPermissionsResult(code, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        // A denial while a rationale can still be shown is reported and shows no dialog.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(read, true);
        activity.onRequestPermissionsResult(code, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(dialog());

        // A denial with no rationale is reported and shows a dialog. Its positive button opens
        // this app's details settings.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(read, false);
        activity.onRequestPermissionsResult(code, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("onPermissionUpdated 0 true", "onPermissionUpdated 0 false",
                "onPermissionUpdated 0 false"), ShadowCommonFunction.calls);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.dorsatro.secretmsg"), settings.getData());
    }

    @Test
    public void linksOpenSiteAndInstalledAppsOnly() {
        // A launcher activity makes the package count as installed. openOtherApp starts that
        // activity, and for a missing package it starts nothing.
        ComponentName main = new ComponentName("com.example.other", "com.example.other.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, launcher);

        cf.showWebSite("https://example.com/site");
        assertEquals(Uri.parse("https://example.com/site"), shadowOf(app()).getNextStartedActivity().getData());
        cf.openOtherApp("com.example.other");
        assertEquals(main, shadowOf(app()).getNextStartedActivity().getComponent());
        cf.openOtherApp("com.example.missing");
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(cf.isAppInstalled("com.example.other"));
        assertFalse(cf.isAppInstalled("com.example.missing"));
    }
}
