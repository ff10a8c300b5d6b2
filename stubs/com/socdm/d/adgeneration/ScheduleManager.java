/* Stand-in for the AdGeneration SDK's schedule keeper: the type of ADG.scheduleManager. Not the real SDK. */
package com.socdm.d.adgeneration;

public class ScheduleManager {

    public boolean shouldClearScheduleId(ADGResponse response) {
        return false;
    }

    public void clearScheduleId() {
    }
}
