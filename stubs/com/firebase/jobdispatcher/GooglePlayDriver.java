/*
 * Stand-in for firebase-jobdispatcher's GooglePlayDriver: runs a scheduled job at once by starting
 * its JobService with the execute action and the job's tag, as the dispatcher's driver would.
 */
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    int schedule(Job job) {
        context.startService(new Intent(ACTION_EXECUTE).setClass(context, job.service)
                .putExtra("tag", job.getTag()));
        // Always success, unlike the real driver.
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }
}
