/*
 * Relays clicks on a native ad template to the ADG listener and does nothing when no listener is
 * set.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.nativead.template.ADGNativeAdTemplateListener;

class TemplateClickListener implements ADGNativeAdTemplateListener {
    private ADG adg;

    TemplateClickListener(ADG adg) {
        this.adg = adg;
    }

    @Override
    public void onClickAd() {
        if (adg.listener != null) {
            adg.listener.onClickAd();
        }
    }
}
