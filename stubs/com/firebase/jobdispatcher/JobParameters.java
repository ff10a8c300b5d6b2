/*
 * Stand-in for firebase-jobdispatcher's JobParameters: what a job service is handed.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
