/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.touch;

/** Decodes nothing. */
public final class StringCipher {
    public static String decrypt(String content) {
        return null;
    }

    public static String getTagByType(int adType) {
        return null;
    }
}
