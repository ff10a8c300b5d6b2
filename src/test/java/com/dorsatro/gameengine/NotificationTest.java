package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.dorsatro.secretmsg.AppActivity;
import com.dorsatro.secretmsg.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/**
 * Tests of CommonFunction's stored notification list and its alarms, of how a fired alarm or a
 * push becomes a notification, and of switching messaging on and off.
 */
public class NotificationTest extends AppTestBase {
    private final CommonFunction cf = CommonFunction.getInstance();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * "NotifReg" is the preference that registerNotification and unregisterNotification set; it
     * reads false until one of them has run.
     */
    private boolean switchedOn() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("NotifReg", false);
    }

    @Test
    public void scheduleListAndCancelWorkOnTheStoredListAndTheAlarms() {
        // Read before scheduling so the first trigger can be checked against it. The fourth
        // argument is in seconds: 30 gives a trigger about 30_000 ms after now, within 5 s.
        long now = System.currentTimeMillis();
        cf.scheduleNotification("Come back", "DAY", 0, 30, false, 0);
        // The last argument is in minutes and makes the alarm repeat: 90 gives an interval of 90 *
        // 60_000 = 5,400,000 ms. With 0 the alarm fires once.
        cf.scheduleNotification("Daily", "DAY", 1, 30, false, 90);
        cf.scheduleNotification("Later", "ABSOLUTE_WEEK", 5, 0, false, 0);

        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(3, scheduled.size());
        ScheduledAlarm once = scheduled.get(0);
        assertEquals(0, once.interval);
        assertTrue(Math.abs(once.triggerAtTime - now - 30_000) < 5_000);
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(once.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(90 * 60_000L, scheduled.get(1).interval);
        // The list holds one "type id" line per entry, each ending in a newline. Ids run 1, 2, 3
        // in scheduling order and do not come from the third argument (0, 1, 5).
        assertEquals("DAY 1\nDAY 2\nABSOLUTE_WEEK 3\n", cf.getScheduledNotifications());
        assertEquals(3, cf.getNotificationList().size());
        assertTrue(cf.isNotificationScheduled("DAY"));
        assertFalse(cf.isNotificationScheduled("MONTH"));

        // Cancelling needs the whole type, so "DA" removes nothing. isNotificationScheduled is
        // looser: "ABSOLUTE" finds "ABSOLUTE_WEEK".
        cf.cancelNotification("DA");
        assertEquals(3, alarms().getScheduledAlarms().size());
        cf.cancelNotification("DAY");
        assertEquals("ABSOLUTE_WEEK 3\n", cf.getScheduledNotifications());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertFalse(cf.isNotificationScheduled("DAY"));

        cf.scheduleNotification("Soon", "HOUR", 1, 0, false, 0);
        // cancelAllNotifications removes the new HOUR entry and its alarm, but keeps ABSOLUTE_WEEK
        // 3 and its alarm.
        cf.cancelAllNotifications();
        assertEquals("ABSOLUTE_WEEK 3\n", cf.getScheduledNotifications());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertTrue(cf.isNotificationScheduled("ABSOLUTE"));
    }

    @Test
    public void firedAlarmPostsOnTheAppChannelAndLeavesTheList() throws Exception {
        cf.scheduleNotification("Come back", "DAY", 1, 0, false, 0);
        cf.scheduleNotification("Other", "WEEK", 2, 0, false, 0);
        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        // Sending the saved PendingIntent acts as the alarm going off. idle() lets the receiver
        // post on the main looper.
        scheduled.get(0).operation.send();
        idle();

        List<Notification> posted = notifications().getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        // The title is the app name and the text is the scheduled message.
        assertEquals(activity.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", n.extras.getString(Notification.EXTRA_TEXT));
        String channel = activity.getString(R.string.default_notification_channel_id);
        assertEquals(channel, n.getChannelId());
        // The channel exists by the time the notification is posted, under the default channel id
        // resource.
        assertEquals(channel, notifications().getNotificationChannels().get(0).getId());
        assertEquals(AppActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The fired entry leaves the stored list and the other entry stays.
        assertEquals("WEEK 2\n", cf.getScheduledNotifications());

        // After unregistering, firing the second alarm still leaves exactly one notification
        // posted.
        cf.unregisterNotification();
        scheduled.get(1).operation.send();
        idle();
        assertEquals(1, notifications().getAllNotifications().size());
    }

    @Test
    public void registerShowsSettingsDialogWhenBlockedElseSwitchesMessagingOnAndOff() throws Exception {
        // With notifications blocked, registering fails and shows a dialog. Its positive button
        // opens this app's notification settings.
        notifications().setNotificationsEnabled(false);
        assertFalse(cf.checkNotificationPermission());
        assertFalse(cf.registerNotification());
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(2131624076), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(2131624077), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        notifications().setNotificationsEnabled(true);
        assertTrue(cf.checkNotificationPermission());
        // Read first so that only the deletion caused by this unregister is counted.
        int deletions = FirebaseInstanceId.c().deletions;
        cf.unregisterNotification();
        // Unregistering turns off messaging auto-init and analytics collection and clears
        // "NotifReg". Registering further down turns all three back on.
        assertFalse(FirebaseMessaging.a().autoInitEnabled);
        assertFalse(FirebaseAnalytics.getInstance(activity).collectionEnabled);
        assertFalse(switchedOn());
        // The deletion happens off the test thread, so poll up to 100 × 20 ms = 2 s, then require
        // exactly one more deletion.
        for (int i = 0; i < 100 && FirebaseInstanceId.c().deletions == deletions; i++) {
            Thread.sleep(20);
        }
        assertEquals(deletions + 1, FirebaseInstanceId.c().deletions);

        assertTrue(cf.registerNotification());
        assertTrue(FirebaseMessaging.a().autoInitEnabled);
        assertTrue(FirebaseAnalytics.getInstance(activity).collectionEnabled);
        assertTrue(switchedOn());
    }

    /**
     * Arguments are key/value pairs in order. An odd count reads past the end and throws.
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(b);
    }

    @Test
    public void pushDataSchedulesJobAndNotificationOpensAppWithData() {
        FirebaseNotificationReceiver receiver =
                Robolectric.buildService(FirebaseNotificationReceiver.class).create().get();
        // A data-only push, with no "gcm.notification." keys, starts MyJobService and posts
        // nothing.
        receiver.onMessageReceived(message("level", "3"));
        Intent job = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        MyJobService service = Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1).get();
        // The job ran and said no work is left.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(notifications().getAllNotifications().isEmpty());

        // A second push replaces the first, and its tap carries the second push's data.
        receiver.onMessageReceived(message("gcm.notification.title", "Old", "openurl", "https://example.com/old"));
        receiver.onMessageReceived(message("gcm.notification.title", "News", "gcm.notification.body", "Read it",
                "openurl", "https://example.com/news"));
        Notification n = notifications().getAllNotifications().get(0);
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read it", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        // Delivering the tap to the running activity opens its "openurl" value.
        controller.newIntent(tap);
        assertEquals("https://example.com/news", shadowOf(activity).getNextStartedActivity().getDataString());

        // After unregistering, a push neither starts the job nor adds a notification. The count
        // stays at the one posted before.
        cf.unregisterNotification();
        shadowOf(activity.getApplication()).clearStartedServices();
        receiver.onMessageReceived(message("gcm.notification.title", "Quiet", "level", "4"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
        assertEquals(1, notifications().getAllNotifications().size());
    }
}
