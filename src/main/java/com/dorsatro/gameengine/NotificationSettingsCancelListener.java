/*
 * Closes the notification settings dialog when its negative button is pressed. It cancels the
 * dialog rather than dismissing it, so any cancel listener on the dialog also fires.
 */
package com.dorsatro.gameengine;

import android.content.DialogInterface;

class NotificationSettingsCancelListener implements DialogInterface.OnClickListener {
    final NotificationSettingsDialog owner;

    NotificationSettingsCancelListener(NotificationSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
