/* Stand-in for the AdGeneration SDK's mediation adapter (com.socdm.adgeneration.mediation.GunosyAdsMediation):
 * only the members its response listener uses. Not the real SDK. */
package com.socdm.adgeneration.mediation;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import org.json.JSONException;

public class GunosyAdsMediation {

    public ADGNativeInterfaceChildListener listener;
    public boolean callNativeAdTrackers;

    public ADGNativeAd getNativeAdFromJSONString(String json) throws JSONException {
        return null;
    }
}
