/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.nativead.api;

public class NativeAdInfo {
    public boolean flag;
    public String value;
}
