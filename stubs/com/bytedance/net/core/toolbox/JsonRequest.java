/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.net.core.toolbox;

import com.bytedance.net.core.response.Response;
import com.bytedance.sdk.adnet.err.RequestError;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/** A request with a JSON body. Sends nothing. */
public class JsonRequest {
    public JsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener listener) {
    }

    public JsonRequest(int method, String url, String jsonRequest, Response.Listener listener) {
    }

    public Map<String, String> getHeaders() throws RequestError {
        return Collections.emptyMap();
    }
}
