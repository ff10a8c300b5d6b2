package com.dorsatro.gameengine;

import android.content.DialogInterface;

/**
 * Negative-button handler that only cancels the dialog.
 */
class CancelDialogListener2 implements android.content.DialogInterface.OnClickListener {
    final NotificationSettingsDialog owner;

    CancelDialogListener2(NotificationSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
