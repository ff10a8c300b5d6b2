/*
 * Makes the ad WebView visible, then tells the app listener that an ad was received.
 */
package com.socdm.d.adgeneration;

import android.view.View;
import android.webkit.WebView;

import com.socdm.d.adgeneration.utils.LogUtils;

class ShowWebViewRunnable implements Runnable {
    private ADG.AdSession parent;
    private WebView webView;

    ShowWebViewRunnable(ADG.AdSession parent, WebView webView) {
        this.parent = parent;
        this.webView = webView;
    }

    @Override
    public void run() {
        // Visibility is changed and logged only when the view is not already visible; the listener
        // is told in both cases.
        if (webView.getVisibility() != View.VISIBLE) {
            LogUtils.d("WebView.setVisibility(VISIBLE)");

            webView.setVisibility(View.VISIBLE);
        }

        parent.adg.listener.onReceiveAd();
    }
}
