/*
 * Stand-in for firebase-jobdispatcher's JobService: the execute intent from the driver becomes a
 * call to a(JobParameters) (start job); the service stops once the job says no work is pending.
 * b(JobParameters) is the stop-job callback.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean a(JobParameters job);

    public abstract boolean b(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction())) {
            // No jobFinished here, so returning true leaves the service running.
            if (!a(new Job(getClass(), intent.getStringExtra("tag")))) {
                stopSelf(startId);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
