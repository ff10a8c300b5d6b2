/* Stand-in for the AdGeneration SDK's settings (com.socdm.d.adgeneration.ADGSettings).
 * Not the real SDK. The value is kept public so tests can read it. */
package com.socdm.d.adgeneration;

public class ADGSettings {

    public static boolean geolocationEnabled = true;

    public static void setGeolocationEnabled(boolean enabled) {
        geolocationEnabled = enabled;
    }

    public static boolean isSetChildDirected() {
        return false;
    }

    public static boolean isChildDirectedEnabled() {
        return false;
    }
}
