/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request;

/** Decodes nothing. */
public final class ResponseCipher {
    public static String decrypt(String content, String key) {
        return null;
    }
}
