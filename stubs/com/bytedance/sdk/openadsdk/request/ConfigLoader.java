/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request;

import org.json.JSONObject;

public class ConfigLoader {
    public void handleMissingConfig(ConfigRequester.ConfigCallback callback) {
    }

    public static class ConfigResult {
        public int code;
        public JSONObject config;

        public static ConfigResult parse(JSONObject json) {
            return new ConfigResult();
        }
    }
}
