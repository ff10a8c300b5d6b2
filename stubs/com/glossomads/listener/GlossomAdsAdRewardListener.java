/* Stand-in for the Glossom ads SDK's GlossomAdsAdRewardListener. Not the real SDK. */
package com.glossomads.listener;

import com.glossomads.sdk.GlossomAdsAdReward;

public interface GlossomAdsAdRewardListener {
	void onGlossomAdsAdReward(GlossomAdsAdReward reward);
}
