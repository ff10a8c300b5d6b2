/*
 * Runnable that shows an alert with a message, a title and two labelled buttons. The positive
 * button answers through YesClickListener and the negative one through NoClickListener.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.app.AlertDialog;

class TwoButtonDialogTask
        implements Runnable {
    /**
     * Note the parameter order: message comes before title.
     */
    TwoButtonDialogTask(CommonFunction owner, Activity activity, String message, String title, String yes, String no) {
        this.owner = owner;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.yes = yes;
        this.no = no;
    }

    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message).setTitle(title).setPositiveButton(this.yes,
                new YesClickListener(this)).setNegativeButton(no, new NoClickListener(this));
        builder.create().show();
    }

    final CommonFunction owner;
    final Activity activity;
    final String message;
    final String title;
    final String yes;
    final String no;

}
