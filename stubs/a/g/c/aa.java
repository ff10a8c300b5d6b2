/* Stand-in for the ironSource SDK's banner layout (obfuscated a.g.c.aa): an empty view that keeps its listener. Not the real SDK. */
package a.g.c;

import android.app.Activity;
import android.widget.FrameLayout;

import a.g.c.g.b_2;

public class aa extends FrameLayout {
	b_2 listener;

	aa(Activity activity) {
		super(activity);
	}

	public void setBannerListener(b_2 listener) {
		this.listener = listener;
	}
}
