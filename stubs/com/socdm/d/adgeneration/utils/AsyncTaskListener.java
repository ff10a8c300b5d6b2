/* Stand-in for the AdGeneration SDK's request callback
 * (com.socdm.d.adgeneration.utils.AsyncTaskListener). Not the real SDK. */
package com.socdm.d.adgeneration.utils;

public interface AsyncTaskListener {

    void onError(Exception error);

    void onSuccess(Object result);
}
