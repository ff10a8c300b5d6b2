/*
 * Runs one viewability check of a view, reading and writing the state of the monitor's
 * Viewability. While the view passes the check, each run adds one to viewableCount if a viewable
 * report is still awaited. Once the count reaches viewableThreshold, the listener hears true once.
 * Leaving view resets the state and reports false.
 */
package com.socdm.d.adgeneration.utils;

import android.view.View;

class ViewabilityCheckRunnable implements Runnable
{
    private Viewability.ViewabilityCheckTask monitor;
    private View view;

    ViewabilityCheckRunnable(final Viewability.ViewabilityCheckTask monitor, final View view) {
        super();
        this.monitor = monitor;
        this.view = view;
    }

    @Override
    public void run() {
        // After the monitor stops, queued checks return without touching any state.
        if (!this.monitor.running) {
            LogUtils.v("Viewability not running");
            return;
        }
        if (Viewability.access$2600(monitor.viewability, view)) {
            switch (monitor.viewability.viewableState) {
                // A change from outView or unmeasured to inView falls through into the counting
                // case, so the first in-view run already counts. For example, with a threshold of
                // 3, three in-view runs raise the count to 1, 2 and 3. The third run reports true
                // and clears awaitingViewable, so later runs neither count nor report.
                case outView:
                case unmeasured: {
                    monitor.viewability.viewableState = Viewability.ViewableState.inView;
                }
                case inView: {
                    if (monitor.viewability.awaitingViewable) {
                        ++monitor.viewability.viewableCount;
                    }
                    break;
                }
            }
            if (monitor.viewability.viewableThreshold <= monitor.viewability.viewableCount && monitor.viewability.awaitingViewable) {
                monitor.viewability.listener.onChange(true);
                monitor.viewability.awaitingViewable = false;
            }
        }
        else {
            switch (monitor.viewability.viewableState) {
                case inView:
                // Only a change from inView or unmeasured reports anything; a view already in
                // outView gets no further calls. The step passes 0 to Viewability.access$2300 and
                // sets awaitingViewable, so counting starts over when the view returns.
                case unmeasured: {
                    monitor.viewability.viewableState = Viewability.ViewableState.outView;
                    Viewability.access$2300(monitor.viewability, 0);
                    monitor.viewability.awaitingViewable = true;
                    monitor.viewability.listener.onChange(false);
                }
                default:
            }
        }
    }
}
