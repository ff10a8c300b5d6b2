/* Stand-in for the Glossom ads SDK's GlossomAdsLoadListener. Not the real SDK. */
package com.glossomads.listener;

import com.glossomads.sdk.GlossomAds;

public interface GlossomAdsLoadListener {
	void onGlossomAdsLoadSuccess(String zoneId);
	void onGlossomAdsLoadFail(String zoneId, GlossomAds.GlossomAdsError error);
}
