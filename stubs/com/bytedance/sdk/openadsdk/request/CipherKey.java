/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request;

/** Holds no key. */
public final class CipherKey {
    public static String get() {
        return null;
    }
}
