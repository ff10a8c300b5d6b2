/* Stand-in for the AnyThink SDK's native ad loader (obfuscated com.anythink.nativead.api.d_2): a network that fills. Not the real SDK. */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.b.b.b.j;
import com.anythink.nativead.c.a.a_2;

public class d_2 {
	/** Set by a test to make loads fail (a with an error) instead of loading. */
	public static boolean failLoad;
	/** The material each load delivers; a test may fill its fields. */
	public static a_2 material = new a_2();

	private final String unitId;
	private final g listener;
	private l ad;

	public d_2(Context context, String unitId, g listener) {
		this.unitId = unitId;
		this.listener = listener;
	}

	/** Load: reports loaded (the ad then waits in a()), or a load failure when failLoad is set. */
	public void c() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (failLoad) {
				listener.a(new j("-1", "no fill: " + unitId));
				return;
			}
			ad = new l(material);
			listener.a();
		});
	}

	/** Hands out the loaded ad once; null when none is waiting. */
	public l a() {
		l loaded = ad;
		ad = null;
		return loaded;
	}
}
