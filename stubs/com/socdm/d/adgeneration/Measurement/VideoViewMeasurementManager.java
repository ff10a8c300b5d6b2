/* Stand-in for the AdGeneration SDK's video measurement manager
 * (com.socdm.d.adgeneration.Measurement.VideoViewMeasurementManager): only the type. Not the real SDK. */
package com.socdm.d.adgeneration.Measurement;

public class VideoViewMeasurementManager {
}
