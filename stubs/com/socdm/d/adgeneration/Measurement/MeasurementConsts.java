/* Stand-in for the AdGeneration SDK's measurement constants
 * (com.socdm.d.adgeneration.Measurement.MeasurementConsts): the enum constants its switch maps
 * and video listeners name. Not the real SDK. */
package com.socdm.d.adgeneration.Measurement;

public class MeasurementConsts {

    public enum formatType {
        nativeVideo,
        nativeDisplay,
        webViewDisplay
    }

    public enum nativeEvent {
        impression
    }

    public enum webViewEvent {
        impression
    }

    public enum videoEvent {
        impression,
        start,
        firstQuartile,
        midpoint,
        thirdQuartile,
        complete,
        pause,
        resume,
        bufferStart,
        bufferEnd,
        volumeChangeOn,
        volumeChangeOff,
        skipped,
        finish
    }
}
