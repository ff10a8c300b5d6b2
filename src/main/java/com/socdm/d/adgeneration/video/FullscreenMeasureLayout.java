/*
 * Before each measure pass, sizes the fullscreen activity's two content views from this layout's
 * available width.
 */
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
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Each view takes 28.5% of the width, at an aspect ratio of 1.3125. For example, a width
        // of 1080 gives a view width of 307 and a height of 233, since 307 / 1.3125 is 233.9,
        // truncated.
        final int contentWidth = (int)(size * 0.285);
        final int contentHeight = (int)(contentWidth / 1.3125);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(contentWidth, contentHeight);
        // Only the left view gets the 20 dp right margin, which spaces the two views apart.
        layoutParams.rightMargin = (int) Dips.dipsToFloatPixels(20.0f, this.activity.context);
        this.activity.leftContentView.setLayoutParams(layoutParams);
        this.activity.rightContentView.setLayoutParams(new LinearLayout.LayoutParams(contentWidth, contentHeight));
        // The params are set before super.onMeasure, so the children are measured with the new
        // sizes in the same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
