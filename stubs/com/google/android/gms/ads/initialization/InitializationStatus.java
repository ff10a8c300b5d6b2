/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the status handed to the initialisation
 * listener; it carries nothing. Not the real SDK.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
