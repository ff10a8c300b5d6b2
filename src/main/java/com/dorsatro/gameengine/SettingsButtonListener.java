package com.dorsatro.gameengine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive-button handler of the error dialog that opens this app's system settings page, where
 * the denied permission can be granted.
 */
class SettingsButtonListener implements DialogInterface.OnClickListener {
    final ErrorDialogTask owner;

    SettingsButtonListener(ErrorDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package URI opens this app's own settings page rather than a list of apps.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", owner.activity.getPackageName(), null));
        // setFlags replaces any existing flags. NEW_TASK allows starting outside an activity task,
        // and EXCLUDE_FROM_RECENTS keeps the page out of recents.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        owner.activity.startActivity(i);
    }
}
