/*
 * A JSON request that takes its body as a string and sends the header map it was built with.
 */
package com.bytedance.sdk.openadsdk.request;

import com.bytedance.net.core.response.Response;
import com.bytedance.net.core.toolbox.JsonRequest;
import com.bytedance.sdk.adnet.err.RequestError;

import java.util.Map;

class MapHeaderRequest extends JsonRequest {
    final ConfigLoader configLoader;

    final Map headers;

    MapHeaderRequest(ConfigLoader configLoader, int method, String url, String jsonRequest, Response.Listener listener, Map headers) {
        super(method, url, jsonRequest, listener);
        this.configLoader = configLoader;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws RequestError {
        // The stored map is returned as is, so changes made to it before sending reach the
        // request, and a null map stays null.
        return headers;
    }
}
