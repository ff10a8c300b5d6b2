/*
 * Listener passed to Google Mobile Ads initialization, tied to one AdMobManager through the host
 * field.
 */
package com.dorsatro.gameengine;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class InitCompleteListener implements OnInitializationCompleteListener {
	final AdMobManager host;

	InitCompleteListener(AdMobManager host) {
		this.host = host;
	}

	@Override
	public void onInitializationComplete(InitializationStatus initializationStatus) {}

}
