/* Stand-in for the AdGeneration SDK's information-icon animation
 * (com.socdm.d.adgeneration.nativead.icon.ADGAnimation). Not the real SDK. */
package com.socdm.d.adgeneration.nativead.icon;

import android.view.animation.Animation;

public class ADGAnimation extends Animation {
}
