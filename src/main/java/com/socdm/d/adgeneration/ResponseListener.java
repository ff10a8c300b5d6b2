/*
 * Handles the result of the ad HTTP request. On success it parses the JSON body into ADG.response,
 * clears the schedule id if the response calls for it, and processes the response. On error it
 * clears the schedule id, drops the response and reports COMMUNICATION_ERROR to the listener.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.JsonUtils;
import com.socdm.d.adgeneration.utils.LogUtils;

import org.json.JSONObject;

class ResponseListener implements AsyncTaskListener {
    private ADG adg;

    ResponseListener(ADG adg) {
        this.adg = adg;
    }

    public void handleResponse(String responseBody) {
        LogUtils.d("HTTP request succeeded.");
        try {
            JSONObject responseObj = JsonUtils.fromJson(responseBody);
            adg.response = new ADGResponse(responseObj);

            if (adg.scheduleManager.shouldClearScheduleId(adg.response)) {
                adg.scheduleManager.clearScheduleId();
            }

            adg.processResponse();
        } catch (NullPointerException e) {
            LogUtils.w("adView has already been released.");
        }
    }

    @Override
    public void onError(Exception error) {
        LogUtils.d("HTTP request failed.");

        adg.scheduleManager.clearScheduleId();

        error.printStackTrace();

        adg.response = null;

        // Any exception type reaching onError is reported with the same COMMUNICATION_ERROR code.
        adg.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.COMMUNICATION_ERROR);
    }

    @Override
    public void onSuccess(Object responseBody) {
        handleResponse((String) responseBody);
    }
}
