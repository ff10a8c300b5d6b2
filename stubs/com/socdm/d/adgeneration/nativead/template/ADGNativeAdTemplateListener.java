/* Stand-in for the AdGeneration SDK's native template listener
 * (com.socdm.d.adgeneration.nativead.template.ADGNativeAdTemplateListener). Not the real SDK. */
package com.socdm.d.adgeneration.nativead.template;

public interface ADGNativeAdTemplateListener {

    void onClickAd();
}
