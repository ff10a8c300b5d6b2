/* Stand-in for the AdGeneration SDK's parsed VAST ad (com.socdm.d.adgeneration.video.vast.VastAd).
 * Not the real SDK. */
package com.socdm.d.adgeneration.video.vast;

import java.util.Collections;
import java.util.List;

public class VastAd {

    public List<Object> getVerifications() {
        return Collections.emptyList();
    }
}
