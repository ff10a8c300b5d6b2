/* Stand-in for the Glossom ads SDK's GlossomAdsAdReward. Not the real SDK. */
package com.glossomads.sdk;

public class GlossomAdsAdReward {
	private final String zoneId;
	private final boolean success;

	GlossomAdsAdReward(String zoneId, boolean success) {
		this.zoneId = zoneId;
		this.success = success;
	}

	public String getZoneId() {
		return zoneId;
	}

	public boolean success() {
		return success;
	}
}
