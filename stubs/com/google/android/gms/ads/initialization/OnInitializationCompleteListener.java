/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the listener MobileAds.initialize reports to.
 * Not the real SDK.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
