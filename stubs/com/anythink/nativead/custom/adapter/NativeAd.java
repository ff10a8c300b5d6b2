/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.nativead.custom.adapter;

import com.anythink.nativead.adapter.NativeAdElement;

/** A native ad loaded by a network adapter. */
public class NativeAd extends NativeAdElement {
}
