/* Stand-in for the AnyThink SDK's native ad view (com.anythink.nativead.api.ATNativeAdView): the frame a native ad is rendered into. Not the real SDK. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
	public ATNativeAdView(Context context) {
		super(context);
	}
}
