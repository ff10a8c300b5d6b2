/* Stand-in for the ironSource SDK's entry point (obfuscated a.g.c.X): a network that fills. Not the real SDK. */
package a.g.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import a.g.c.d.b_2;
import a.g.c.f.l;
import a.g.c.g.Y;
import a.g.c.g.o;

public class X {
	/** Set by a test to make loads fail: video unavailable, interstitial and banner load failures. */
	public static boolean failLoad;
	/** Set by a test to make shows fail (show-failed with an error) instead of showing. */
	public static boolean failShow;

	public static Activity activity;
	public static String appKey;
	public static boolean paused;
	/** The consent last handed in. */
	public static boolean consent;
	public static Y videoListener;
	public static o interstitialListener;

	/** Init with the activity and app key. */
	public static void a(Activity activity, String appKey) {
		X.activity = activity;
		X.appKey = appKey;
	}

	public static void a(Activity activity) {
		paused = true;
	}

	public static void b(Activity activity) {
		paused = false;
	}

	public static void a(boolean consent) {
		X.consent = consent;
	}

	/** Rewarded video listener: availability is reported (true, or false when failLoad is set). */
	public static void a(Y listener) {
		videoListener = listener;
		post(() -> listener.a(!failLoad));
	}

	/** Rewarded video show: opened, reward, closed; or show failed when failShow is set. */
	public static void j(String placement) {
		Y listener = videoListener;
		if (failShow) {
			post(() -> listener.c(new b_2()));
			return;
		}
		post(listener::onRewardedVideoAdOpened);
		post(() -> listener.a(new l()));
		post(listener::onRewardedVideoAdClosed);
	}

	public static void a(o listener) {
		interstitialListener = listener;
	}

	/** Interstitial load: ready (a), or load failed (a with an error) when failLoad is set. */
	public static void b() {
		o listener = interstitialListener;
		post(() -> {
			if (failLoad) listener.a(new b_2());
			else listener.a();
		});
	}

	/** Interstitial show: opened (d), closed (b); or show failed (b with an error) when failShow is set. */
	public static void i(String placement) {
		o listener = interstitialListener;
		if (failShow) {
			post(() -> listener.b(new b_2()));
			return;
		}
		post(listener::d);
		post(listener::b);
	}

	/** Creates a banner layout. */
	public static aa a(Activity activity, B size) {
		return new aa(activity);
	}

	/** Banner load: loaded (a), or load failed (a with an error) when failLoad is set; nothing once destroyed. */
	public static void a(aa banner, String placement) {
		post(() -> {
			if (banner.listener == null) return;
			if (failLoad) banner.listener.a(new b_2());
			else banner.listener.a();
		});
	}

	/** Destroys a banner layout: it reports nothing more. */
	public static void a(aa banner) {
		banner.listener = null;
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
