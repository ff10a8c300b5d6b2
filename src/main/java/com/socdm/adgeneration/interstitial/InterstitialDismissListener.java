/*
 * Bridges a PopupWindow dismissal back to the owning interstitial: it dismisses the interstitial
 * when shouldDismissOnClose is set, then tells its listener, if one is set, that it closed.
 */
package com.socdm.adgeneration.interstitial;

import android.widget.PopupWindow;

class InterstitialDismissListener implements PopupWindow.OnDismissListener {

    private ADGInterstitial interstitial;

    InterstitialDismissListener(ADGInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onDismiss() {
        if (this.interstitial.shouldDismissOnClose) {
            interstitial.dismiss();
        }
        if (interstitial.listener != null) {
            interstitial.listener.onCloseInterstitial();
        }
    }
}
