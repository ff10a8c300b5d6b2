/* Stand-in for the AdColony SDK's AdColonyReward. Not the real SDK. */
package com.adcolony.sdk;

public class AdColonyReward {
	private final String zoneId;
	private final boolean success;

	AdColonyReward(String zoneId, boolean success) {
		this.zoneId = zoneId;
		this.success = success;
	}

	/** Zone id. */
	public String c() {
		return zoneId;
	}

	/** Whether the reward succeeded. */
	public boolean d() {
		return success;
	}
}
