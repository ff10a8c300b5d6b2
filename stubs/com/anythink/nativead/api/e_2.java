/* Stand-in for the AnyThink SDK's native ad renderer (obfuscated com.anythink.nativead.api.e_2), which the app implements. Not the real SDK. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/** a(Context, int) gives the view to fill, a(View, T) fills it with the ad's material. */
public interface e_2<T> {
	View a(Context context, int layoutId);
	void a(View view, T material);
}
