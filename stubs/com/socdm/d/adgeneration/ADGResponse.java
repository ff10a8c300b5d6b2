/* Stand-in for the AdGeneration SDK's ad response (com.socdm.d.adgeneration.ADGResponse). Not the real SDK. */
package com.socdm.d.adgeneration;

import org.json.JSONObject;

public class ADGResponse {

    public ADGResponse(JSONObject json) {
    }
}
