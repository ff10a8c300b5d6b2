package com.socdm.d.adgeneration.nativead;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.socdm.d.adgeneration.nativead.icon.ADGAnimation;

class InformationIconTouchListener implements View.OnTouchListener
{
    final ADGInformationIconView iconView;
    private String infoText;
    private ADGAnimation showAnimation;
    final ADGAnimation hideAnimation;

    InformationIconTouchListener(final ADGInformationIconView iconView, final String s, final ADGAnimation showAnimation, final ADGAnimation hideAnimation) {
        super();
        this.iconView = iconView;
        this.infoText = s;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Masking with 0xFF drops the pointer index bits, so case 0 is ACTION_DOWN for any finger.
        switch (0xFF & motionEvent.getAction()) {
            case 0: {
                if (this.iconView.useAnimation) {
                    // Stops any running show or hide animation so the next one starts cleanly.
                    this.iconView.labelView.clearAnimation();
                    // first tap only expands the label; the link opens on a tap while it is shown
                    if (this.iconView.labelView.getWidth() <= 0) {
                        this.iconView.labelView.startAnimation(this.showAnimation);
                        this.iconView.setViewEnabled(this.iconView.labelView, true);
                        this.iconView.setViewEnabled(this.iconView.iconImageView, false);
                        // Schedules the collapse after 3000 ms on the calling thread's looper.
                        new Handler().postDelayed(new InformationIconCollapseRunnable(this), 3000L);
                        return true;
                    }
                }
                ADGInformationIconView.access$2300(this.iconView, view, this.infoText);
                break;
            }
        }
        // Every event is consumed, so the view's own click handling never runs.
        return true;
    }
}
