/* Stand-in for the AnyThink SDK's banner view (obfuscated a.b.a.b.h): a network that fills. Not the real SDK. */
package a.b.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import a.b.b.b.j;

public class h extends FrameLayout {
	/** Set by a test to make loads fail (b with an error) instead of loading. */
	public static boolean failLoad;

	private a_2 listener;
	private String unitId;

	public h(Context context) {
		super(context);
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setBannerAdListener(a_2 listener) {
		this.listener = listener;
	}

	/** Load: reports loaded, or a load failure when failLoad is set. */
	public void a() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (failLoad) listener.b(new j("-1", "no fill: " + unitId));
			else listener.a();
		});
	}

	/** Refresh: loads again. */
	public void refresh() {
		a();
	}
}
