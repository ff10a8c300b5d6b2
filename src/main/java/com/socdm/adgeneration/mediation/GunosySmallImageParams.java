/*
 * Builds a square image-asset map in which one boxed 160 serves as both width and height, with the
 * URL taken from small_image; a missing key throws JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GunosySmallImageParams extends HashMap {

    private JSONObject json;

    GunosySmallImageParams(GunosyAdsMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        Integer wh = 160;
        put("w", wh);
        put("h", wh);
        put("url", json.getString("small_image"));
    }
}
