/* Stand-in for the AdGeneration SDK's observer message (com.socdm.d.adgeneration.observer.ADGMessage).
 * Not the real SDK. */
package com.socdm.d.adgeneration.observer;

public class ADGMessage {

    public ADGMessage(String type, String value) {
    }
}
