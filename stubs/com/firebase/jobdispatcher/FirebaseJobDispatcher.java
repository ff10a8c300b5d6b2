/*
 * Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher: a() is the job builder, a(Job)
 * schedules the job through the driver.
 */
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder a() {
        return new Job.Builder();
    }

    public int a(Job job) {
        return driver.schedule(job);
    }
}
