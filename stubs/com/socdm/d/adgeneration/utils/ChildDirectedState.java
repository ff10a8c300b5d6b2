/* Stand-in for the AdGeneration SDK's child-directed setting
 * (com.socdm.d.adgeneration.utils.ChildDirectedState). Not the real SDK. */
package com.socdm.d.adgeneration.utils;

public enum ChildDirectedState {
    TRUE,
    FALSE,
    UNSPECIFIED
}
