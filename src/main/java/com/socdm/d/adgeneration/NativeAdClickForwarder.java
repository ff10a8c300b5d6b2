/*
 * Relays a native ad click to the listener held by the ADG instance by calling its onClickAd
 * directly.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.nativead.ADGNativeAdOnClickListener;

class NativeAdClickForwarder extends ADGNativeAdOnClickListener {
    private ADG adg;

    NativeAdClickForwarder(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void onClickAd() {
        adg.listener.onClickAd();
    }
}
