/*
 * Builds a map holding the sponsor text from pr_sponsor_text under "value"; a missing key throws
 * JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GunosySponsorParams extends HashMap {

    private JSONObject json;

    GunosySponsorParams(GunosyAdsMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        put("value", json.getString("pr_sponsor_text"));
    }
}
