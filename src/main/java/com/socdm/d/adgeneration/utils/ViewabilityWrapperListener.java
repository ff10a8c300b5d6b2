/*
 * Forwards viewability changes to a ViewabilityWrapper. A change to viewable logs and calls its
 * viewability tracking; a change to not viewable is ignored.
 */
package com.socdm.d.adgeneration.utils;

class ViewabilityWrapperListener implements Viewability.ViewabilityListener
{
    private ViewabilityWrapper wrapper;

    ViewabilityWrapperListener(ViewabilityWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChange(boolean isViewable) {
        if (isViewable) {
            LogUtils.d("Ad was viewable.");
            this.wrapper.callViewabilityTracking();
        }
    }

}
