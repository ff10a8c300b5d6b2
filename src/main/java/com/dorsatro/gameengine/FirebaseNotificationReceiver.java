/*
 * Firebase messaging service that reacts to each incoming push unless the NotifReg preference is
 * false. A data payload schedules a dispatcher job, and a notification payload is shown as a
 * system notification. showNotification copies the data map into the extras of an AppActivity
 * launch intent, falls back to the app name for a missing title, and on Android O and later
 * creates the channel before posting. Refreshed tokens are only logged and passed to an empty
 * handler.
 */
package com.dorsatro.gameengine;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dorsatro.secretmsg.AppActivity;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorsatro.secretmsg.R;

import java.util.Map;

public class FirebaseNotificationReceiver extends FirebaseMessagingService {
    /**
     * Same preference key that NotificationReceiver reads, so a single setting switches both kinds
     * of notification on or off.
     */
    private final String regKey = "NotifReg";
    // Schedule a job using FirebaseJobDispatcher.
    private void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.a()
                .a(MyJobService.class)
                .a("my-job-tag")
                .g();
        dispatcher.a(myJob);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default is true, so pushes are handled until the preference is stored as false.
        if(!prefs.getBoolean(regKey,true)){
            Log.d("FirebaseNotification","onMessageReceived return [OFF / no permission]");
            return;
        }
        String from = remoteMessage.d();
        Log.d("FirebaseNotification","From: " + from);
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FirebaseNotification","Message data payload: " + remoteMessage.getData());
            // Every message with a non-empty data map schedules a new job.
            scheduleJob();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.v() != null) {
            Log.d("FirebaseNotification","Message Notification Body: " + remoteMessage.v().a());
            // A message with both payloads both schedules a job and shows a notification.
            showNotification(remoteMessage);
        }
    }
    /**
     * Receives each refreshed token but has an empty body.
     */
    private void handleToken(String refreshedToken) {

    }
    @Override
    public void onNewToken(String token) {
        Log.d("FirebaseNotification", "Refreshed token: " + token);
        handleToken(token);
    }

    private void showNotification(RemoteMessage message){

        Log.d("FirebaseNotification","a firebase notification.... dbug...");
        RemoteMessage.Notification notification = message.v();
        // Each data entry becomes an intent extra, so the push data reaches the activity through
        // the launch intent.
        Bundle b = new Bundle();
        for(Map.Entry<String,String> entry : message.getData().entrySet()) {
            b.putCharSequence(entry.getKey(), entry.getValue());
        }

        Intent intent = new Intent(this, AppActivity.class);
        // CLEAR_TOP brings an existing AppActivity forward and finishes the activities above it,
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(b);

        // FLAG_ONE_SHOT lets the intent be sent only once. Request code 0 is shared by every push
        // notification, so each new push updates the extras of the one pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        String title = notification.b();
        if(title == null || title.isEmpty()) title = getString(R.string.app_name);
        // The channel name string also serves as the channel id, both for the builder and for the
        // channel created below.
        String channelId = getString(R.string.notification_channel_name);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                        .setColor(ContextCompat.getColor(this, R.color.notification_color))
                        .setContentTitle(title)
                        .setContentText(notification.a())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.notification_channel_desc),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not add a second one, so running
            // this for every push leaves one channel.
            notificationManager.createNotificationChannel(channel);
        }

        // Fixed id 0 means each push replaces the previous push notification instead of adding
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
