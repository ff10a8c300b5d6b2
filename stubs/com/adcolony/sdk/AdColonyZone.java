/* Stand-in for the AdColony SDK's AdColonyZone. Not the real SDK. */
package com.adcolony.sdk;

public class AdColonyZone {
	private final String zoneId;

	AdColonyZone(String zoneId) {
		this.zoneId = zoneId;
	}

	/** Zone id. */
	public String c() {
		return zoneId;
	}
}
