/*
 * Handles touches on a native ad's information icon. When animation is on and the label is
 * collapsed, a press expands the label, enables the label while disabling the icon image, and
 * schedules a collapse after three seconds. Any other press passes the touched view and the info
 * text to ADGInformationIconView.access$2300.
 */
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

    InformationIconTouchListener(final ADGInformationIconView iconView, final String infoText, final ADGAnimation showAnimation, final ADGAnimation hideAnimation) {
        super();
        this.iconView = iconView;
        this.infoText = infoText;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Masking drops the pointer index bits, so ACTION_DOWN matches for any finger.
        switch (MotionEvent.ACTION_MASK & motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (this.iconView.useAnimation) {
                    this.iconView.labelView.clearAnimation();
                    // first tap only expands the label; the link opens on a tap while it is shown
                    if (this.iconView.labelView.getWidth() <= 0) {
                        this.iconView.labelView.startAnimation(this.showAnimation);
                        this.iconView.setViewEnabled(this.iconView.labelView, true);
                        this.iconView.setViewEnabled(this.iconView.iconImageView, false);
                        // The Handler is created on the touch thread, so the collapse runnable,
                        // which is given this listener, runs there after 3000 ms. Returning early
                        // skips the info action for this press.
                        new Handler().postDelayed(new InformationIconCollapseRunnable(this), 3000L);
                        return true;
                    }
                }
                ADGInformationIconView.access$2300(this.iconView, view, this.infoText);
                break;
            }
        }
        // Returns true for every event, so this listener consumes all touches on the icon,
        // including moves and lifts.
        return true;
    }
}
