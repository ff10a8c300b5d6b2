/* Stand-in for the Mintegral SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.mintegral.msdk.base.entity;

/** One campaign as the server described it. */
public class CampaignEx {
    public RewardTemplateMode getRewardTemplateMode() {
        return null;
    }

    public static class RewardTemplateMode {
        public String getTemplateUrl() {
            return null;
        }
    }
}
