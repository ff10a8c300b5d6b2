/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the AdMob adapter class, used only as the key
 * for a request's network extras. Not the real SDK.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
