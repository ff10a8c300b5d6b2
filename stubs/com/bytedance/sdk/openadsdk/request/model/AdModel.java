/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request.model;

/** One ad as the server described it. */
public class AdModel {
    public boolean isKsAd() {
        return false;
    }

    public Interaction getInteraction() {
        return null;
    }

    public String getLandingUrl() {
        return null;
    }

    public static class Interaction {
        public int getMode() {
            return 0;
        }
    }
}
