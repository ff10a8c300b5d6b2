/* Stand-in for the AdGeneration SDK's viewability check (com.socdm.d.adgeneration.utils.Viewability):
 * only the state and accessors (under the names called) its check runnable uses. Not the real SDK. */
package com.socdm.d.adgeneration.utils;

import android.view.View;

public class Viewability {

    public enum ViewableState {
        unmeasured,
        inView,
        outView
    }

    public interface ViewabilityListener {
        void onChange(boolean isViewable);
    }

    public static class ViewabilityCheckTask {
        public boolean running;
        public Viewability viewability;
    }

    public ViewableState viewableState;
    public boolean awaitingViewable;
    public int viewableCount;
    public int viewableThreshold;
    public ViewabilityListener listener;

    public static boolean access$2600(Viewability viewability, View view) {
        return false;
    }

    public static void access$2300(Viewability viewability, int count) {
    }
}
