/*
 * Holds a lookup table that gives each ChildDirectedState constant a fixed case number: TRUE is 1,
 * FALSE is 2 and UNSPECIFIED is 3.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.ChildDirectedState;

class ChildDirectedStateSwitchMap {
    /**
     * One slot for each enum constant; a slot that is not assigned below stays 0, and 0 matches
     * none of the case numbers.
     */
    static final int[] $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState =
            new int[ChildDirectedState.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime only skips its own slot.
        try {
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.TRUE.ordinal()] =
                    1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.FALSE.ordinal()] =
                    2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }

        try {
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.UNSPECIFIED.ordinal()] =
                    3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
        }
    }
}
