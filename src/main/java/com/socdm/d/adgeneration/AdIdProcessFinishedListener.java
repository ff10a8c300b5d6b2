/*
 * Passes the AdIDUtils process-finished callback on to the ADG instance by calling its
 * afterAdIdProcess hook.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.AdIDUtils;

class AdIdProcessFinishedListener implements AdIDUtils.ProcessListener {
    private ADG adg;

    AdIdProcessFinishedListener(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void finishProcess() {
        adg.afterAdIdProcess();
    }
}
