package com.socdm.d.adgeneration.utils;

class ViewabilityWrapperListener implements Viewability.ViewabilityListener
{
    private ViewabilityWrapper wrapper;

    ViewabilityWrapperListener(ViewabilityWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChange(boolean b) {
        // Only the viewable transition triggers tracking; onChange(false) is ignored.
        if (b) {
            LogUtils.d("Ad was viewable.");
            this.wrapper.callViewabilityTracking();
        }
    }

}
