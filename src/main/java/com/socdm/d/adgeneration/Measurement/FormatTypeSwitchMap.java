/*
 * Lookup table that gives each MeasurementConsts.formatType constant a fixed case number:
 * nativeVideo is 1, nativeDisplay is 2 and webViewDisplay is 3.
 */
package com.socdm.d.adgeneration.Measurement;

class FormatTypeSwitchMap {
    /**
     * There is one slot per enum constant, and a slot left unset keeps 0, which no case uses.
     */
    static final int[] $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$formatType =
            new int[MeasurementConsts.formatType.values().length];

    static {
        // A constant missing at runtime throws NoSuchFieldError; the error is caught for that
        // entry alone, so the other mappings still load.
        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$formatType[MeasurementConsts.formatType.nativeVideo.ordinal()] =
                    1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$formatType[MeasurementConsts.formatType.nativeDisplay.ordinal()] =
                    2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$formatType[MeasurementConsts.formatType.webViewDisplay.ordinal()] =
                    3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
        }
    }
}
