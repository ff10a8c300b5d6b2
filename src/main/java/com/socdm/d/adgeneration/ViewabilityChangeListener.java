/*
 * Passes each viewability change from Viewability into the ADG instance's viewability observer,
 * reached through the AdSession it was built with.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.utils.Viewability;

class ViewabilityChangeListener implements Viewability.ViewabilityListener {
    private ADG.AdSession parent;

    ViewabilityChangeListener(ADG.AdSession parent) {
        this.parent = parent;
    }

    @Override
    public void onChange(boolean isViewable) {
        parent.adg.viewabilityObserver.setIsViewable(isViewable);
    }
}
