/* Stand-in for the AdColony SDK's AdColonyInterstitial: a filled ad that shows (opened, reward, closed). Not the real SDK. */
package com.adcolony.sdk;

public class AdColonyInterstitial {
	private final String zoneId;
	private final AdColonyInterstitialListener listener;

	AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
		this.zoneId = zoneId;
		this.listener = listener;
	}

	/** Zone id. */
	public String j() {
		return zoneId;
	}

	/** Show: false when AdColony.failPlay is set. */
	public boolean l() {
		if (AdColony.failPlay) return false;
		AdColony.post(() -> {
			listener.onOpened(this);
			if (AdColony.rewardListener != null) AdColony.rewardListener.onReward(new AdColonyReward(zoneId, true));
			listener.onClosed(this);
		});
		return true;
	}
}
