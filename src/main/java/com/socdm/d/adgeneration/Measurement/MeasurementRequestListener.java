/*
 * Logs the outcome of a measurement HTTP request and tags both the success message and the failure
 * message with the request URL.
 */
package com.socdm.d.adgeneration.Measurement;

import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.net.URL;

class MeasurementRequestListener implements AsyncTaskListener {
    private VideoViewMeasurementManager manager;
    private URL url;

    MeasurementRequestListener(VideoViewMeasurementManager manager, URL url) {
        this.manager = manager;
        this.url = url;
    }

    /**
     * The response body is ignored; only the URL is logged.
     */
    public void logResponse(String responseBody) {
        LogUtils.d("request succeed. " + url.toString());
    }

    @Override
    public void onError(Exception error) {
        // If getMessage() returns null, string concatenation prints it as "null".
        LogUtils.d("request failed." + "(" + error.getMessage() + ") " + url.toString());
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a String; any other type throws ClassCastException here.
        logResponse((String) result);
    }
}
