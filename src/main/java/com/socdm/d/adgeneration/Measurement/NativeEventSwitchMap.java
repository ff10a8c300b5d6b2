/*
 * Maps the ordinal of MeasurementConsts.nativeEvent.impression to case 1; every other slot stays
 * 0, and if impression is missing at runtime the NoSuchFieldError is caught.
 */
package com.socdm.d.adgeneration.Measurement;

class NativeEventSwitchMap {
    static final int[] $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$nativeEvent =
            new int[MeasurementConsts.nativeEvent.values().length];

    static {
        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$nativeEvent[MeasurementConsts.nativeEvent.impression.ordinal()] =
                    1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }
    }
}
