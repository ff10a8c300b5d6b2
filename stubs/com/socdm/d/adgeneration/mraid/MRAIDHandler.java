/* Stand-in for the AdGeneration SDK's MRAID handler (com.socdm.d.adgeneration.mraid.MRAIDHandler):
 * only the accessor its touch listener calls, under that name. Not the real SDK. */
package com.socdm.d.adgeneration.mraid;

public class MRAIDHandler {

    public static void access$2300(MRAIDHandler handler, boolean touched) {
    }
}
