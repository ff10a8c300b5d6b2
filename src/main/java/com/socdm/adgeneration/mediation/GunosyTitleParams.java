/*
 * Builds a map holding the JSON title under "text"; a missing title throws JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GunosyTitleParams extends HashMap {

    private JSONObject json;

    GunosyTitleParams(GunosyAdsMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        put("text", json.getString("title"));
    }
}
