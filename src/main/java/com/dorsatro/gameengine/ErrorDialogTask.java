/*
 * Runnable that shows an error alert on the given activity, with a Settings button handled by
 * SettingsButtonListener.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.app.AlertDialog;

import com.dorsatro.secretmsg.R;

class ErrorDialogTask
        implements Runnable {
    ErrorDialogTask(CommonFunction owner, Activity activity, int error) {
        this.owner = owner;
        this.activity = activity;
        this.error = error;
    }

    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.error);
        // error is a string resource id, so setMessage(int) looks the text up in the resources.
        builder.setMessage(error).setPositiveButton(R.string.settings,

                new SettingsButtonListener(this));
        builder.create().show();
    }

    final CommonFunction owner;
    final Activity activity;
    final int error;
}
