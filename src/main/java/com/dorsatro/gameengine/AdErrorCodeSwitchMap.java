/*
 * Maps each ADGErrorCode ordinal to a case number: 1 for EXCEED_LIMIT, 2 for NEED_CONNECTION, 3
 * for NO_AD, and 0 for every other code. A switch can then branch on a plain int.
 */
package com.dorsatro.gameengine;

import com.socdm.d.adgeneration.ADGConsts;

class AdErrorCodeSwitchMap {
    static final int[] $SwitchMap$com$socdm$d$adgeneration$ADGConsts$ADGErrorCode = new int[ADGConsts.ADGErrorCode.values().length];

    static {
        // Each slot is filled in its own try, so a constant missing from the enum at runtime
        // leaves only that slot at 0.
        try {
            $SwitchMap$com$socdm$d$adgeneration$ADGConsts$ADGErrorCode[ADGConsts.ADGErrorCode.EXCEED_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$socdm$d$adgeneration$ADGConsts$ADGErrorCode[ADGConsts.ADGErrorCode.NEED_CONNECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$socdm$d$adgeneration$ADGConsts$ADGErrorCode[ADGConsts.ADGErrorCode.NO_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
