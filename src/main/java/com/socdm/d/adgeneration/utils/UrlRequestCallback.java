/*
 * Logs the outcome of a request to the stored URL: a failure with the exception message, a success
 * with only the URL.
 */
package com.socdm.d.adgeneration.utils;

import java.net.URL;

final class UrlRequestCallback implements AsyncTaskListener
{
    private URL url;

    UrlRequestCallback(final URL url) {
        super();
        this.url = url;
    }

    @Override
    public final void onError(final Exception ex) {
        LogUtils.d("request failed.(" + ex.getMessage() + ") " + this.url.toString());
    }

    @Override
    public final void onSuccess(final Object o) {
        this.logSuccess((String)o);
    }

    public final void logSuccess(final String s) {
        LogUtils.d("request succeed. " + this.url.toString());
    }
}
