/* Stand-in for the AnyThink SDK's rewarded video (obfuscated a.b.e.b.j): a network that fills. Not the real SDK. */
package a.b.e.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.b.b.b.a_2;

public class j {
	/** Set by a test to make loads fail (a with an error) instead of loading. */
	public static boolean failLoad;
	/** Set by a test to make shows fail (a with an error and info) instead of playing. */
	public static boolean failShow;

	private final String unitId;
	private k listener;
	private boolean loaded;

	public j(Context context, String unitId) {
		this.unitId = unitId;
	}

	public void a(k listener) {
		this.listener = listener;
	}

	/** Load: reports loaded, or a load failure when failLoad is set. */
	public void a() {
		post(() -> {
			loaded = !failLoad;
			if (failLoad) listener.a(new a.b.b.b.j("-1", "no fill: " + unitId));
			else listener.onRewardedVideoAdLoaded();
		});
	}

	/** Show: reports started, reward, closed; a play failure when failShow is set or nothing is loaded. */
	public void b() {
		post(() -> {
			if (failShow || !loaded) {
				listener.a(new a.b.b.b.j("-1", "show failed: " + unitId), new a_2());
				return;
			}
			loaded = false;
			listener.e(new a_2());
			listener.c(new a_2());
			listener.a(new a_2());
		});
	}

	private void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
