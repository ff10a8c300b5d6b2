/* Stand-in for the Lorlevik SDK's rewarded video (obfuscated jp.lorlevik.fluctsdk.g): a network that fills. Not the real SDK. */
package jp.lorlevik.fluctsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class g {
	/** Set by a test to make loads fail (b with an error) instead of loading. */
	public static boolean failLoad;
	/** Set by a test to make plays fail (a with an error) instead of playing. */
	public static boolean failPlay;
	/** The last ad made by a(...), for a test to read its ids and settings. */
	public static g last;

	/** The SDK's listener: a loaded, b load failed, c opened, d started, e reward, b closed, a play failed. */
	public interface a_2 {
		void a(String name, String param);
		void b(String name, String param, e_2 errorInfo);
		void c(String name, String param);
		void d(String name, String param);
		void e(String name, String param);
		void b(String name, String param);
		void a(String name, String param, e_2 errorInfo);
	}

	public final String name;
	public final String param;
	public final Activity activity;
	public final LorlevikRewardedVideoSettings settings;
	private a_2 listener;

	private g(String name, String param, Activity activity, LorlevikRewardedVideoSettings settings) {
		this.name = name;
		this.param = param;
		this.activity = activity;
		this.settings = settings;
	}

	public static g a(String name, String param, Activity activity, LorlevikRewardedVideoSettings settings) {
		return last = new g(name, param, activity, settings);
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Load: reports loaded, or a load failure when failLoad is set. */
	public void a() {
		post(() -> {
			if (failLoad) listener.b(name, param, new e_2());
			else listener.a(name, param);
		});
	}

	/** Show: reports opened, started, reward, closed; or a play failure when failPlay is set. */
	public void b() {
		post(() -> {
			if (failPlay) {
				listener.a(name, param, new e_2());
				return;
			}
			listener.c(name, param);
			listener.d(name, param);
			listener.e(name, param);
			listener.b(name, param);
		});
	}

	private void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
