/* Stand-in for the AdGeneration SDK's fullscreen video screen
 * (com.socdm.d.adgeneration.video.ADGPlayerFullscreenActivity): only the fields its layout and
 * listener read. Not the real SDK. */
package com.socdm.d.adgeneration.video;

import android.content.Context;
import android.view.View;

public class ADGPlayerFullscreenActivity {

    public Context context;
    public View leftContentView;
    public View rightContentView;
    public long broadcastIdentifier;
    public Object adConfiguration;
}
