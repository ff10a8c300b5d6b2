/* Stand-in for the Glossom ads SDK's GlossomAdsAdListener. Not the real SDK. */
package com.glossomads.listener;

import com.glossomads.sdk.GlossomAds;

public interface GlossomAdsAdListener {
	void onGlossomAdsVideoStart(String zoneId);
	void onGlossomAdsVideoPause(String zoneId);
	void onGlossomAdsVideoResume(String zoneId);
	void onGlossomAdsVideoFinish(String zoneId, boolean completed);
	void onGlossomAdsVideoSkip(String zoneId);
	void onGlossomAdsVideoPlayError(String zoneId, GlossomAds.GlossomAdsError error);
	void onGlossomAdsVideoClick(String zoneId);
	void onGlossomAdsVideoClose(String zoneId);
}
