/*
 * Turns the JSON reply to a config request into a callback result. The "cypher" field selects how
 * the "message" field is decrypted, and the decrypted text replaces the outer JSON only if it
 * parses. The chosen JSON becomes a ConfigResult, and onSuccess is called only for code 20000 with
 * a config present. A missing reply or a missing config goes to the loader's handleMissingConfig,
 * and other codes or transport failures go to onError.
 */
package com.bytedance.sdk.openadsdk.request;

import android.text.TextUtils;

import com.bytedance.net.core.response.Response;
import com.bytedance.sdk.openadsdk.touch.StringCipher;

import org.json.JSONObject;

class DecryptResponseListener implements Response.Listener<JSONObject> {
    final ConfigLoader configLoader;

    final ConfigRequester.ConfigCallback callback;

    DecryptResponseListener(ConfigLoader configLoader, ConfigRequester.ConfigCallback callback) {
        this.configLoader = configLoader;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<JSONObject> response) {
        if (response == null || response.result == null) {
            configLoader.handleMissingConfig(callback);
            return;
        }

        // A missing "cypher" field yields -1, which matches neither branch, so the response is
        // used as it arrived.
        int decryptMethod = response.result.optInt("cypher", -1);
        String content = response.result.optString("message");
        JSONObject json = response.result;
        String decryptedContent = null;
        if (decryptMethod == 1) {
            decryptedContent = ResponseCipher.decrypt(content, CipherKey.get());
        } else if (decryptMethod == 2) {
            decryptedContent = StringCipher.decrypt(content);
        }
        // A null or empty decryption result also leaves json as the raw response.
        if (!TextUtils.isEmpty(decryptedContent)) {
            try {
                json = new JSONObject(decryptedContent);
            } catch (Throwable throwable) {
                // 解密结果不是合法JSON时沿用原始响应
            }
        }
        ConfigLoader.ConfigResult configResult = ConfigLoader.ConfigResult.parse(json);
        int code = configResult.code;
        // Example: a parsed code of 40001 calls onError with 40001 and its message and never
        // reaches the config check.
        if (code != 20000) {
            callback.onError(code, ErrorMessages.getMessage(code));
            return;
        } else if (configResult.config == null) {
            configLoader.handleMissingConfig(callback);
            return;
        }
        callback.onSuccess(configResult);
    }

    @Override
    public void onErrorResponse(Response<JSONObject> response) {
        // With no response, the code stays -2 with its message; an error object's message replaces
        // the default text even when the code came from the response.
        int code = -2;
        String message = ErrorMessages.getMessage(-2);
        if (response != null) {
            code = (int) response.errorCode;
        }
        if (response != null && response.error != null) {
            message = response.error.getMessage();
        }
        callback.onError(code, message);
    }
}
