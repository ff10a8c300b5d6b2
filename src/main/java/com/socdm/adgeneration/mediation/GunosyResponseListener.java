/*
 * Turns the async request result into a listener callback. Null or empty input and JSON errors
 * report failure; otherwise the parsed native ad is reported as received.
 */
package com.socdm.adgeneration.mediation;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.LogUtils;

import org.json.JSONException;

class GunosyResponseListener implements AsyncTaskListener {

    private GunosyAdsMediation mediation;

    GunosyResponseListener(GunosyAdsMediation mediation) {
        this.mediation = mediation;
    }

    public void handleResponse(String result) {
        if (result == null || result.equals("")) {
            LogUtils.d("result is null");
            mediation.listener.onFailedToReceiveAd();
            return;
        }

        try {
            ADGNativeAd nativeAd = mediation.getNativeAdFromJSONString(result);
            mediation.listener.onReceiveAd(nativeAd);
            // Impression trackers fire only after onReceiveAd and only when callNativeAdTrackers
            // is set, passing true as the second argument.
            if (mediation.callNativeAdTrackers) {
                ADGNativeAd.callTrackers(nativeAd.getImptrackers(), true);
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
        // Expects a String result; any other type throws ClassCastException.
        handleResponse((String) result);
    }
}
