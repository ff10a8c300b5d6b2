/* Stand-in for the AdGeneration SDK's information icon
 * (com.socdm.d.adgeneration.nativead.ADGInformationIconView): an empty view, plus the members
 * its touch listener (an SDK fragment) uses, the accessor under the name called. Not the real SDK. */
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ADGInformationIconView extends FrameLayout {

    public boolean useAnimation;
    public View labelView;
    public View iconImageView;

    public ADGInformationIconView(Context context, ADGNativeAd ad) {
        super(context);
    }

    public void setViewEnabled(View view, boolean enabled) {
    }

    public static void access$2300(ADGInformationIconView iconView, View view, String text) {
    }
}
