/*
 * Builds a map holding the JSON content string under "value"; a missing content key throws
 * JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GunosyContentParams extends HashMap {

    private JSONObject json;

    GunosyContentParams(GunosyAdsMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        put("value", json.getString("content"));
    }
}
