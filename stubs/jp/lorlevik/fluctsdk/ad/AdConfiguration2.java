/* Stand-in for the Lorlevik SDK's parsed ad configuration (AdConfiguration2). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad;

import java.util.List;

public class AdConfiguration2 {
	public final boolean ignoreLocalSettings;
	public final boolean opportunityBased;
	public final List<?> adNetworks;

	AdConfiguration2(boolean ignoreLocalSettings, boolean opportunityBased, List<?> adNetworks) {
		this.ignoreLocalSettings = ignoreLocalSettings;
		this.opportunityBased = opportunityBased;
		this.adNetworks = adNetworks;
	}
}
