/* Stand-in for the AdGeneration SDK's JSON helper (com.socdm.d.adgeneration.utils.JsonUtils).
 * Not the real SDK. */
package com.socdm.d.adgeneration.utils;

import org.json.JSONObject;

public class JsonUtils {

    public static JSONObject fromJson(String json) {
        return null;
    }
}
