/*
 * Shows an alert telling the user that notifications are off, with a settings button and a cancel
 * button. NotificationCenter.enableNotifications posts it through runOnUiThread when the system
 * has notifications disabled. Both button listeners get this object so they can reach its
 * activity.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.app.AlertDialog;

import com.dorsatro.secretmsg.R;

class NotificationSettingsDialog implements Runnable {
    final NotificationCenter notificationCenter;
    final Activity activity;

    NotificationSettingsDialog(NotificationCenter notificationCenter, Activity activity) {
        this.notificationCenter = notificationCenter;
        this.activity = activity;
    }

    @Override
    public void run() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.notification_settings_title);
        builder.setMessage(R.string.notification_settings_message);
        builder.setPositiveButton(R.string.settings, new OpenSettingsListener(this));
        builder.setNegativeButton(R.string.cancel, new NotificationSettingsCancelListener(this));
        builder.create().show();
    }
}
