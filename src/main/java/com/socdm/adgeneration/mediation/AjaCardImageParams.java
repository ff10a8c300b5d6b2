/*
 * Builds an image-asset map for a card image, with a fixed 576 by 304 size and the URL from
 * img_card; a missing key throws JSONException.
 */
package com.socdm.adgeneration.mediation;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AjaCardImageParams extends HashMap {

    private JSONObject json;

    AjaCardImageParams(AJAMediation mediation, JSONObject json) throws JSONException {
        this.json = json;
        put("w", 576);
        put("h", 304);
        put("url", json.getString("img_card"));
    }
}
