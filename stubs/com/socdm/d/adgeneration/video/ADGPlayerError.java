/* Stand-in for the AdGeneration SDK's player error (com.socdm.d.adgeneration.video.ADGPlayerError).
 * Not the real SDK. */
package com.socdm.d.adgeneration.video;

public enum ADGPlayerError {
    NO_AD,
    CACHE_SERVICE_ERROR
}
