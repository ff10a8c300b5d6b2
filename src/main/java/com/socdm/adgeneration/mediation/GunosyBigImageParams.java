/*
 * Builds an image-asset map for the big image, with a fixed 600 by 360 size and the URL from
 * big_image; a missing key throws JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class GunosyBigImageParams extends HashMap {

    private JSONObject json;

    GunosyBigImageParams(GunosyAdsMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        put("w", 600);
        put("h", 360);
        put("url", json.getString("big_image"));
    }
}
