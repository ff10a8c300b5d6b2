/* Stand-in for the AdGeneration SDK's advertising-id helper (com.socdm.d.adgeneration.utils.AdIDUtils):
 * only the members its fragments call, under the accessor name they call. Not the real SDK. */
package com.socdm.d.adgeneration.utils;

public class AdIDUtils {

    public static boolean limitAdTrackingEnabled;

    public interface ProcessListener {
        void finishProcess();
    }

    public static boolean getGooglePSSet() {
        return false;
    }

    public static void setAdvertisingId(String id) {
    }

    public static void traceFromException(Throwable e) {
    }

    public static void access$2500(boolean finished) {
    }
}
