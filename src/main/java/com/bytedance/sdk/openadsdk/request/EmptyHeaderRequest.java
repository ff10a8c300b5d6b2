/*
 * A JSON request whose getHeaders adds no headers, returning an empty map for every send.
 */
package com.bytedance.sdk.openadsdk.request;

import com.bytedance.net.core.response.Response;
import com.bytedance.net.core.toolbox.JsonRequest;
import com.bytedance.sdk.adnet.err.RequestError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class EmptyHeaderRequest extends JsonRequest {
    final ConfigLoader configLoader;

    EmptyHeaderRequest(ConfigLoader configLoader, int method, String url, JSONObject jsonRequest, Response.Listener listener) {
        super(method, url, jsonRequest, listener);
        this.configLoader = configLoader;
    }

    @Override
    public Map<String, String> getHeaders() throws RequestError {
        // A new map is built on each call, so a caller that changes it affects no later request.
        return new HashMap<>();
    }
}
