/*
 * Builds a map holding the JSON title string under "text"; a missing title throws JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AjaTitleParams extends HashMap {

    private JSONObject json;

    AjaTitleParams(AJAMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        put("text", json.getString("title"));
    }
}
