/*
 * Orders adapters by ascending priority value from their MediationConfig, so priority 1 sorts
 * before priority 3.
 */
package jp.lorlevik.fluctsdk.ad;

import java.util.Comparator;

class PriorityComparator implements Comparator<RewardedVideoAdapter> {
    final AdLoader request;

    PriorityComparator(AdLoader request) {
        this.request = request;
    }

    public int comparePriority(RewardedVideoAdapter o1, RewardedVideoAdapter o2) {
        // Integer.compare cannot overflow the way subtracting two priorities could.
        return Integer.compare(o1.getConfig().getPriority(), o2.getConfig().getPriority());
    }

    @Override
    public int compare(RewardedVideoAdapter o1, RewardedVideoAdapter o2) {
        return this.comparePriority(o1, o2);
    }
}
