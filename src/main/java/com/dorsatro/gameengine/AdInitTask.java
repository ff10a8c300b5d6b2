/*
 * Runnable that initializes the vendor ad SDK with the stored context, name and value, and then
 * switches the SDK on.
 */
package com.dorsatro.gameengine;

import android.content.Context;

class AdInitTask implements Runnable {
	final AdManager owner;
	final Context context;
	final String name;
	final String value;
	
	AdInitTask(AdManager owner, Context context, String name, String value) {
		this.owner = owner;
		this.context = context;
		this.name = name;
		this.value = value;
	}

	@Override
	public void run() {
		vendor.ads.sdk.core.AdSdk.init(context, name, value);
		vendor.ads.sdk.core.AdSdk.setEnabled(true);

	}
}
