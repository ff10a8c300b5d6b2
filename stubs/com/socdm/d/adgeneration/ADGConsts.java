/* Stand-in for the AdGeneration SDK's constants (com.socdm.d.adgeneration.ADGConsts): the
 * error codes the app and the SDK fragments name. Not the real SDK. */
package com.socdm.d.adgeneration;

public class ADGConsts {

    public enum ADGErrorCode {
        NO_AD,
        EXCEED_LIMIT,
        NEED_CONNECTION,
        COMMUNICATION_ERROR
    }

    public enum ADGMiddleware {
        NONE
    }
}
