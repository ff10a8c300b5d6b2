/*
 * Each time the timer fires, posts the stored runnable to the activity's UI thread, so the work
 * leaves the timer thread.
 */
package com.socdm.d.adgeneration.utils;

import android.app.Activity;

import java.util.TimerTask;

final class ActivityRunnableTimerTask extends TimerTask
{
    private Activity activity;
    private Runnable uiRunnable;

    ActivityRunnableTimerTask(Activity activity, Runnable runnable) {
        super();
        this.activity = activity;
        this.uiRunnable = runnable;
    }

    @Override
    public final void run() {
        // A null activity makes each firing do nothing.
        if (this.activity != null) {
            this.activity.runOnUiThread(this.uiRunnable);
        }
    }
}
