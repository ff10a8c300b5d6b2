/* Stand-in for the AnyThink SDK's native banner view (obfuscated com.anythink.nativead.b.b.h): a network that fills. Not the real SDK. */
package com.anythink.nativead.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h extends FrameLayout {
	/** Set by a test to make loads fail (b with a message) instead of loading. */
	public static boolean failLoad;

	private b_2 listener;
	private String unitId;
	private a_2 config;

	public h(Context context) {
		super(context);
	}

	public void setBannerConfig(a_2 config) {
		this.config = config;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(b_2 listener) {
		this.listener = listener;
	}

	/** Load: reports loaded, or a load failure when failLoad is set. */
	public void a(String extra) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (failLoad) listener.b("no fill: " + unitId);
			else listener.onAdLoaded();
		});
	}
}
