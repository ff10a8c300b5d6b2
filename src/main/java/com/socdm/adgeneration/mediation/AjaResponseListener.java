/*
 * Turns the async ad request's result into a callback on the mediation's listener. A non-empty
 * string is parsed into a native ad and reported as received. Empty or null input, a null parse
 * result, a JSONException or a task error each report failure instead.
 */
package com.socdm.adgeneration.mediation;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.LogUtils;

import org.json.JSONException;

class AjaResponseListener implements AsyncTaskListener {

    private AJAMediation mediation;

    AjaResponseListener(AJAMediation mediation) {
        this.mediation = mediation;
    }

    public void handleResponse(String result) {
        if (result == null || result.equals("")) {
            LogUtils.w("ad not found.");
            mediation.listener.onFailedToReceiveAd();
            return;
        }

        try {
            ADGNativeAd nativeAd = mediation.getNativeAdFromJSONString(result);
            if (nativeAd != null) {
                mediation.listener.onReceiveAd(nativeAd);
                // Impression trackers fire only after onReceiveAd and only when
                // callNativeAdTrackers is set, passing false as the second argument.
                if (mediation.callNativeAdTrackers) {
                    ADGNativeAd.callTrackers(nativeAd.getImptrackers(), false);
                }
            } else {
                LogUtils.w("ad not found.");
                mediation.listener.onFailedToReceiveAd();
            }
        } catch (JSONException e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
            mediation.listener.onFailedToReceiveAd();
        }
    }

    @Override
    public void onError(Exception e) {
        LogUtils.d(e.getMessage());
        mediation.listener.onFailedToReceiveAd();
    }

    @Override
    public void onSuccess(Object result) {
        // Expects the task to deliver a String; any other type throws ClassCastException here.
        handleResponse((String) result);
    }
}
