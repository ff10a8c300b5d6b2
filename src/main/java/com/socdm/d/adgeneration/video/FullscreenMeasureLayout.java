package com.socdm.d.adgeneration.video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.socdm.d.adgeneration.video.utils.Dips;

class FullscreenMeasureLayout extends FrameLayout
{
    private ADGPlayerFullscreenActivity activity;

    FullscreenMeasureLayout(final ADGPlayerFullscreenActivity adgPlayerFullscreenActivity, final Context context) {
        super(context);
        this.activity = adgPlayerFullscreenActivity;
    }

    @Override
    protected void onMeasure(final int n, final int n2) {
        final int size = View.MeasureSpec.getSize(n);
        // Each content view takes 28.5% of the width at 1.3125:1; e.g. 1080 px gives 307 x 233.
        final int n3 = (int)(size * 0.285);
        final int n4 = (int)(n3 / 1.3125);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(n3, n4);
        // Only the left view gets the 20 dp right margin, separating the two views.
        layoutParams.rightMargin = (int) Dips.dipsToFloatPixels(20.0f, this.activity.context);
        this.activity.leftContentView.setLayoutParams(layoutParams);
        this.activity.rightContentView.setLayoutParams(new LinearLayout.LayoutParams(n3, n4));
        // Params are set before super.onMeasure so children measure with the new sizes.
        super.onMeasure(n, n2);
    }
}
