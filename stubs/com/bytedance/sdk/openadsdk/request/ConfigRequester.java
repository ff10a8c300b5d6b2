/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request;

public class ConfigRequester {
    public interface ConfigCallback {
        void onSuccess(ConfigLoader.ConfigResult result);

        void onError(int code, String message);
    }
}
