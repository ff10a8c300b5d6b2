/*
 * Does the same relay as NativeAdClickForwarder: a click on the native ad calls onClickAd on the
 * ADG instance's listener.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.nativead.ADGNativeAdOnClickListener;

class NativeAdClickForwarderSecondary extends ADGNativeAdOnClickListener {
    private ADG adg;

    NativeAdClickForwarderSecondary(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void onClickAd() {
        adg.listener.onClickAd();
    }
}
