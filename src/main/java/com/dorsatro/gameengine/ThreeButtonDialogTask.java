package com.dorsatro.gameengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.dorsatro.secretmsg.R;

class ThreeButtonDialogTask
        implements Runnable {
    ThreeButtonDialogTask(CommonFunction owner, Activity activity, String title, String message, String cancel, String ok, String third) {
        this.owner = owner;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.cancel = cancel;
        this.ok = ok;
        this.third = third;
    }

    /**
     * If both cancel and ok are empty, a single default Cancel button is shown. Otherwise only the
     * non-empty labels get buttons, and at least one button always appears. A non-empty third
     * label adds a neutral button that answers no.
     */
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        if (TextUtils.isEmpty(this.cancel) && TextUtils.isEmpty(this.ok)) {
            // This path uses the resource string instead of caller text.
            builder.setNegativeButton(R.string.cancel, new CancelDialogListener(this));
        } else {
            if (!TextUtils.isEmpty(this.cancel)) {
                builder.setNegativeButton(this.cancel, new CancelDialogListener(this));
            }
            if (!TextUtils.isEmpty(this.ok)) {
                builder.setPositiveButton(this.ok, new OkButtonListener(this));
            }
        }
        if (!TextUtils.isEmpty(this.third)) {
            builder.setNeutralButton(this.third, (dlg, id) -> CommonFunction.onClickNo());
        }
        builder.create().show();
    }

    final CommonFunction owner;
    final Activity activity;
    final String title;
    final String message;
    final String cancel;
    final String ok;
    final String third;

}
