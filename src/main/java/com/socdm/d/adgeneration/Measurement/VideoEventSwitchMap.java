/*
 * Lookup table that gives each MeasurementConsts.videoEvent constant a fixed case number from 1 to
 * 14, so dispatch on video events depends on these numbers and not on raw ordinals. The entries
 * follow the course of playback: impression and start, the three progress marks, complete, then
 * pause and resume, buffering, volume on and off, skipped and finish.
 */
package com.socdm.d.adgeneration.Measurement;

class VideoEventSwitchMap {
    /**
     * The length comes from values().length, so adding a constant grows the table, but the new
     * slot stays 0 until an entry is added below; 0 matches none of 1 to 14.
     */
    static final int[] $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent =
            new int[MeasurementConsts.videoEvent.values().length];

    static {
        // Each entry sits in its own try, so a constant that is missing at runtime only skips its
        // own line. For example, if midpoint were missing, the other slots would still hold 1 to 3
        // and 5 to 14.
        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.impression.ordinal()] =
                    1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.start.ordinal()] =
                    2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }

        try {
            // firstQuartile, midpoint and thirdQuartile take 3, 4 and 5. Each number comes from
            // this list alone, not from where the constant is declared in the enum.
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.firstQuartile.ordinal()] =
                    3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.midpoint.ordinal()] =
                    4;
        } catch (NoSuchFieldError localNoSuchFieldError4) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.thirdQuartile.ordinal()] =
                    5;
        } catch (NoSuchFieldError localNoSuchFieldError5) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.complete.ordinal()] =
                    6;
        } catch (NoSuchFieldError localNoSuchFieldError6) {
        }

        try {
            // pause and resume are paired as 7 and 8, just as bufferStart and bufferEnd take 9 and
            // 10 and volumeChangeOn and volumeChangeOff take 11 and 12.
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.pause.ordinal()] =
                    7;
        } catch (NoSuchFieldError localNoSuchFieldError7) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.resume.ordinal()] =
                    8;
        } catch (NoSuchFieldError localNoSuchFieldError8) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.bufferStart.ordinal()] =
                    9;
        } catch (NoSuchFieldError localNoSuchFieldError9) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.bufferEnd.ordinal()] =
                    10;
        } catch (NoSuchFieldError localNoSuchFieldError10) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.volumeChangeOn.ordinal()] =
                    11;
        } catch (NoSuchFieldError localNoSuchFieldError11) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.volumeChangeOff.ordinal()] =
                    12;
        } catch (NoSuchFieldError localNoSuchFieldError12) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.skipped.ordinal()] =
                    13;
        } catch (NoSuchFieldError localNoSuchFieldError13) {
        }

        try {
            // finish is the last entry, at 14; an enum with N constants needs N entries here to
            // leave no slot at 0.
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$videoEvent[MeasurementConsts.videoEvent.finish.ordinal()] =
                    14;
        } catch (NoSuchFieldError localNoSuchFieldError14) {
        }
    }
}
