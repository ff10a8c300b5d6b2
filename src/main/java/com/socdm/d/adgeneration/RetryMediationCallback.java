/*
 * Retries after a failed mediation: invoke logs the retry and calls start on the adg passed second
 * to the constructor.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.LogUtils;

class RetryMediationCallback implements InADGListener.ListenerCallback {
    private ADG originalAdg;
    private ADG adg;

    RetryMediationCallback(ADG original, ADG adg) {
        this.originalAdg = original;
        this.adg = adg;
    }

    @Override
    public void invoke() {
        LogUtils.i("Retrying on failed mediation.");
        adg.start();
    }
}
