/*
 * Opens system settings from the dialog's positive button and starts them through the dialog's
 * activity.
 */
package com.dorsatro.gameengine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

class OpenSettingsListener implements DialogInterface.OnClickListener {
    final NotificationSettingsDialog owner;

    OpenSettingsListener(NotificationSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Launch settings, allowing user to make a change
        Intent i;
        // Before Android O there is no per-app notification settings screen, so general settings
        // open instead. From O on, the app's own notification page opens, chosen by its package
        // name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            i = new Intent(Settings.ACTION_SETTINGS);
            // NEW_TASK and EXCLUDE_FROM_RECENTS start the settings screen in its own task and keep
            // it out of the recents list.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        } else {
            i = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            i.putExtra(Settings.EXTRA_APP_PACKAGE, owner.activity.getApplicationInfo().packageName);
        }
        owner.activity.startActivity(i);
    }
}
