/* Stand-in for the AdGeneration SDK's inner listener (com.socdm.d.adgeneration.InADGListener):
 * only its callback type. Not the real SDK. */
package com.socdm.d.adgeneration;

public class InADGListener {

    public interface ListenerCallback {
        void invoke();
    }
}
