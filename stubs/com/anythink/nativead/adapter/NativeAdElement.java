/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.nativead.adapter;

/** One loaded native ad. */
public class NativeAdElement {
    public static final String IS_AUTO_PLAY_KEY = "is_auto_play";
    public static final String AD_REQUEST_NUM = "ad_request_num";

    private int networkType;

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
