/*
 * Maps the ordinal of MeasurementConsts.webViewEvent.impression to case 1; all other slots stay 0,
 * and if impression is missing at runtime the NoSuchFieldError is caught, leaving the table all
 * zero.
 */
package com.socdm.d.adgeneration.Measurement;

class WebViewEventSwitchMap {
    static final int[] $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$webViewEvent =
            new int[MeasurementConsts.webViewEvent.values().length];

    static {
        try {
            $SwitchMap$com$socdm$d$adgeneration$Measurement$MeasurementConsts$webViewEvent[MeasurementConsts.webViewEvent.impression.ordinal()] =
                    1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }
    }
}
