/*
 * Broadcast receiver that turns an intent carrying NotifID and NotifMsg extras into a
 * notification, unless the NotifReg preference is false. It then drops that id from the stored
 * list of notifications. The parsed id is both the pending-intent request code and the
 * notification id, so each id keeps its own notification and tap intent. The list is kept in the
 * NotifList preference as entries of the form first,second: where second is the id. It is parsed
 * into pairs, the first pair with a matching id is removed, and the rest are written back; for
 * example, 7,12:9,15: with id 12 becomes 9,15:.
 */
package com.dorsatro.gameengine;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dorsatro.secretmsg.AppActivity;
import com.dorsatro.secretmsg.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {
    private final String regKey = "NotifReg";
    private final String listKey = "NotifList";

    public NotificationReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (!prefs.getBoolean(regKey, true)) {
            Log.d("NotificationReceiver", "onReceive return [OFF / no permission]");
            return;
        }

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        String notifID = intent.getStringExtra("NotifID");
        Integer notifIDInt;
        try {
            // Integer.valueOf also throws NumberFormatException for a null string, so a missing
            // extra ends here as well.
            notifIDInt = Integer.valueOf(notifID);
        } catch (NumberFormatException ex) {
            Log.e("NotificationReceiver", "Intent do not have valid NotifID, return.");
            return;
        }

        String notifMsg = intent.getStringExtra("NotifMsg");

        Intent notifIntent = new Intent(context, AppActivity.class);
        notifIntent.putExtra("NotificationReceiver", true);
        // SINGLE_TOP together with CLEAR_TOP hands the intent to a running AppActivity instead of
        // creating a new one.
        notifIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT with the id as request code replaces only an earlier pending intent
        // for the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, notifIDInt, notifIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder;
        //Since Android Oreo, Notification Channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the builder names its channel by the channel name string; this
            // receiver does not create the channel.
            builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_name));
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        Notification notification = builder
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notifMsg)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent)
                .build();

        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(notifIDInt, notification);

        //Remove id from the SharedPreference
        List<Pair<String, String>> notifications = new ArrayList<>();
        String notifList = prefs.getString(listKey, "");
        if (notifList != null && !notifList.isEmpty()) {
            String[] notifs = notifList.split(":");
            for (String s : notifs) {
                String[] notif = s.split(",");
                // Each entry is split at its comma; the second part is the id compared below.
                notifications.add(new Pair<>(notif[0], notif[1]));
            }
        }

        Iterator<Pair<String, String>> iterator = notifications.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> p = iterator.next();
            // The loop stops at the first match, so a duplicate id remains in the list.
            if (Integer.valueOf(p.second).equals(notifIDInt)) {
                iterator.remove();
                break;
            }
        }

        // Each entry is written back with a trailing colon; an emptied list is stored as an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> p : notifications) {
            sb.append(p.first);
            sb.append(",");
            sb.append(p.second);
            sb.append(":");
        }
        // apply writes in the background, so onReceive returns without waiting for the disk.
        prefs.edit().putString(listKey, sb.toString()).apply();
    }
}
