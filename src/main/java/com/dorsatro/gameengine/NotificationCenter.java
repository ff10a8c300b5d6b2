/*
 * Every public list operation reloads the stored list, changes it and writes it back, so the
 * preference string, not the in-memory list, holds the state. Each entry's id is also the request
 * code of its alarm's PendingIntent, which lets later calls rebuild a matching PendingIntent to
 * check for or cancel that alarm. A second preference records whether the Firebase messaging and
 * analytics switches were last turned on or off.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Schedules local notifications through {@link AlarmManager} and keeps their
 * tags and ids in the default shared preferences.
 */
public class NotificationCenter {
    private static NotificationCenter instance = null;

    /**
     * Holds the registered flag, read as true when it has never been written.
     */
    private final String registrationPrefKey = "NotifReg";
    private final String listPrefKey = "NotifList";

    private boolean initialized = false;
    /**
     * Mirrors the NotifReg preference: initialize() loads it, and the enable and disable methods
     * write it back.
     */
    private boolean registered = true;
    /**
     * The most recently issued id, recomputed on every load from the last stored entry and
     * incremented before each new alarm, so ids start at 1.
     */
    private int lastNotificationId = 0;
    /**
     * Null until the first load; getNotifications() returns this live list as it is.
     */
    private List<Pair<String, String>> notifications = null;

    public NotificationCenter() {
    }

    public static synchronized NotificationCenter getInstance() {
        if (instance == null)
            instance = new NotificationCenter();
        return instance;
    }

    // Stored as "tag,id:tag,id:..."
    private void loadNotifications() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(SmartApplication.getInstance());
        // The old list is cleared before it is replaced, so a list obtained earlier through
        // getNotifications() ends up empty rather than updated.
        if (notifications != null) {
            notifications.clear();
            notifications = null;
        }
        notifications = new ArrayList<>();
        String list = pref.getString(listPrefKey, "");
        if (list != null && list.isEmpty() == false) {
            // Tags can't contain ',' or ':' because the fields are split on them. The trailing ':'
            // written by saveNotifications is dropped by split, so "a,1:b,2:" gives two entries.
            for (String entry : list.split(":")) {
                String[] fields = entry.split(",");
                notifications.add(new Pair(fields[0], fields[1]));
            }
        }

        if (notifications.size() > 0) {
            // Integer.valueOf throws on a non-numeric stored id.
            lastNotificationId = Integer.valueOf(notifications.get(notifications.size() - 1).second);
        } else {
            lastNotificationId = 0;
        }
    }

    private void saveNotifications() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(SmartApplication.getInstance());
        // An empty list is written as an empty string, which loads back as no entries.
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> data : notifications) {
            sb.append(data.first);
            sb.append(",");
            sb.append(data.second);
            sb.append(":");
        }
        // apply() writes to disk asynchronously, but the in-memory preferences change at once, so
        // the next load sees this list.
        pref.edit().putString(listPrefKey, sb.toString()).apply();
    }

    /**
     * Schedules a notification after the given delay. With {@code isClock} the
     * seconds are cut off; a positive interval makes the alarm repeat.
     */
    public void scheduleNotification(String message, String tag, int offset_in_min, int offset_in_sec,
                                     boolean isClock, int interval_in_min) {
        // Reloads first so the new id follows whatever is currently stored.
        loadNotifications();

        Calendar alarm_time = Calendar.getInstance();

        // For example, 2 minutes and 15 seconds put the alarm 135000 ms from now.
        alarm_time.setTimeInMillis(System.currentTimeMillis() +
                TimeUnit.MINUTES.toMillis(offset_in_min) +
                TimeUnit.SECONDS.toMillis(offset_in_sec));

        // Only the seconds are zeroed; Calendar.set leaves the millisecond field as it was.
        if (isClock == true) {
            alarm_time.set(
                    alarm_time.get(Calendar.YEAR),
                    alarm_time.get(Calendar.MONTH),
                    alarm_time.get(Calendar.DAY_OF_MONTH),
                    alarm_time.get(Calendar.HOUR_OF_DAY),
                    alarm_time.get(Calendar.MINUTE),
                    0);
        }

        // The new id becomes both the NotifID extra and the PendingIntent request code, so each
        // alarm gets its own PendingIntent.
        ++lastNotificationId;
        ContextWrapper ctx = SmartApplication.getInstance();
        Intent alarm_intent = new Intent(ctx, NotificationReceiver.class);
        alarm_intent.putExtra("NotifID", Integer.toString(lastNotificationId));
        alarm_intent.putExtra("NotifMsg", message);
        alarm_intent.putExtra("NotifTag", tag);
        alarm_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with this request code before
        // making the new one, so a reused id doesn't keep stale extras.
        PendingIntent alarm_finished_bc = PendingIntent.getBroadcast(ctx, lastNotificationId, alarm_intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarm_manager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // The repeat interval is given in minutes. For example, 90 minutes gives 5400000 ms.
        if (interval_in_min > 0) {
            alarm_manager.setRepeating(AlarmManager.RTC_WAKEUP, alarm_time.getTimeInMillis(),
                    TimeUnit.MINUTES.toMillis(interval_in_min), alarm_finished_bc);
        } else {
            alarm_manager.set(AlarmManager.RTC_WAKEUP, alarm_time.getTimeInMillis(), alarm_finished_bc);
        }

        // The entry is recorded only after the alarm is set, and is saved right away.
        notifications.add(Pair.create(tag, Integer.toString(lastNotificationId)));
        saveNotifications();
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(SmartApplication.getInstance()).areNotificationsEnabled();
    }

    public List<Pair<String, String>> getNotifications() {
        // Returns the list from the latest load, not a copy; it is null if nothing has loaded yet.
        return notifications;
    }

    public String describeNotifications() {
        // One line per entry: the tag, a space, then the id.
        loadNotifications();
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> notif : notifications) {
            sb.append(notif.first + " " + notif.second + "\n");
        }
        return sb.toString();
    }

    public synchronized void initialize() {
        if (initialized == true)
            return;

        SmartApplication app = SmartApplication.getInstance();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(app);
        // Reads as true when the preference has never been written.
        registered = pref.getBoolean(registrationPrefKey, true);

        loadNotifications();
        initialized = true;
    }

    public boolean enableNotifications() {
        // When the system has notifications off for the app, no state changes. A dialog that
        // points to settings is posted to the UI thread if an activity exists, and false is
        // returned.
        if (areNotificationsEnabled() == false) {
            final Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NotificationSettingsDialog(this, activity));
            }
            return false;
        }

        SmartApplication app = SmartApplication.getInstance();

        // Both Firebase objects get true here and false in disableNotifications.
        FirebaseMessaging.a().a(true);
        FirebaseAnalytics.getInstance(app).a(true);

        registered = true;
        PreferenceManager.getDefaultSharedPreferences(app)
                .edit()
                .putBoolean(registrationPrefKey, registered)
                .apply();

        // Always true at this point.
        return registered;
    }

    public void disableNotifications() {
        SmartApplication app = SmartApplication.getInstance();

        FirebaseMessaging.a().a(false);
        FirebaseAnalytics.getInstance(app).a(false);

        // The instance-id reset runs on a new thread, and the preference below is written without
        // waiting for it to finish.
        new Thread(new ResetInstanceIdTask(this)).start();

        registered = false;
        PreferenceManager.getDefaultSharedPreferences(app)
                .edit()
                .putBoolean(registrationPrefKey, registered)
                .apply();
    }

    // Only the first entry whose tag contains the given text is checked
    public boolean hasNotification(String tag) {
        loadNotifications();
        SmartApplication app = SmartApplication.getInstance();
        for (Pair<String, String> data : notifications) {
            if (data.first.contains(tag)) {
                Intent i = new Intent(app, NotificationReceiver.class);
                // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a non-null
                // result means one with this request code still exists. Extras play no part in
                // matching, so the id alone decides.
                PendingIntent pintent = PendingIntent.getBroadcast(app, Integer.valueOf(data.second), i,
                        PendingIntent.FLAG_NO_CREATE);
                if (pintent != null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public void cancelNotificationByTag(String match_tag) {
        loadNotifications();
        ContextWrapper ctx = SmartApplication.getInstance();
        Iterator<Pair<String, String>> it = notifications.iterator();
        while (it.hasNext()) {
            Pair<String, String> data = it.next();
            // compareTo equal to 0 means an exact tag match, unlike the substring test in
            // hasNotification. Every matching entry is cancelled, not just the first.
            if (data.first.compareTo(match_tag) == 0) {
                Intent i = new Intent(ctx, NotificationReceiver.class);
                AlarmManager alarm_manager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                // Flags 0 returns the existing PendingIntent for this id or makes a new one.
                // Either way it matches the alarm, so the cancel below removes it.
                PendingIntent pending_intent = PendingIntent.getBroadcast(ctx, Integer.valueOf(data.second), i, 0);
                Log.d("NotificationCenter", "cancelNotification " + "tag " + data.first + " message " + data.second);
                alarm_manager.cancel(pending_intent);
                pending_intent.cancel();
                // Removing through the iterator keeps the loop valid while entries are dropped.
                it.remove();
            }
        }

        // For example, with ids 1, 2 and 3, removing id 3 sets the last id to 2, so the next alarm
        // reuses id 3.
        if (notifications.size() > 0) {
            lastNotificationId = Integer.valueOf(notifications.get(notifications.size() - 1).second);
        } else {
            lastNotificationId = 0;
        }
        saveNotifications();
    }

    // Entries whose tag contains "ABSOLUTE" are kept
    public void cancelAllNotifications() {
        loadNotifications();
        ContextWrapper ctx = SmartApplication.getInstance();
        Iterator<Pair<String, String>> it = notifications.iterator();
        while (it.hasNext()) {
            Pair<String, String> data = it.next();
            // This is a substring test, so any tag with "ABSOLUTE" anywhere in it survives.
            if (data.first.contains("ABSOLUTE")) {
                continue;
            }
            Intent i = new Intent(ctx, NotificationReceiver.class);
            AlarmManager alarm_manager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pending_intent = PendingIntent.getBroadcast(ctx, Integer.valueOf(data.second), i, 0);
            alarm_manager.cancel(pending_intent);
            pending_intent.cancel();
            it.remove();
        }

        if (notifications.size() > 0) {
            lastNotificationId = Integer.valueOf(notifications.get(notifications.size() - 1).second);
        } else {
            lastNotificationId = 0;
        }
        saveNotifications();
    }
}
