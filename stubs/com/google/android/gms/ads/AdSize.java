/*
 * Stand-in for the AdMob SDK (Google Mobile Ads): the two banner sizes the code picks from.
 * Not the real SDK.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
