/*
 * Logs whether a tracker request succeeded or failed, naming the tracker URL it was built with.
 * Neither message includes the exception or the response text.
 */
package com.socdm.d.adgeneration.nativead;

import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.LogUtils;

final class TrackerCallback implements AsyncTaskListener
{
    private String trackerUrl;

    TrackerCallback(final String trackerUrl) {
        super();
        this.trackerUrl = trackerUrl;
    }

    @Override
    public final void onError(final Exception ex) {
        LogUtils.d("Tracker calling is failed(" + this.trackerUrl + ").");
    }

    @Override
    public final void onSuccess(final Object o) {
        // The result is cast to String before logging, so a result of any other type throws
        // ClassCastException here.
        this.logSuccess((String)o);
    }

    public final void logSuccess(final String s) {
        LogUtils.d("Tracker calling is succeeded(" + this.trackerUrl + ").");
    }
}
