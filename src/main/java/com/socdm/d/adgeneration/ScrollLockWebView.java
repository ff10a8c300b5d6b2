/*
 * WebView that scrolls straight back to the top-left whenever its content moves away from 0,0, so
 * the content stays pinned at the origin.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.webkit.WebView;

class ScrollLockWebView extends WebView {
    private ADG adg;

    ScrollLockWebView(ADG adg, Context context) {
        super(context);
        this.adg = adg;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // keep the content pinned at the origin
        if (l != 0 || t != 0) {
            super.scrollTo(0, 0);
        }
    }
}
