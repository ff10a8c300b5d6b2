/* Stand-in for the Mintegral SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.mintegral.msdk.reward.resource;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.listener.TemplateLoadListener;

import java.util.List;

public class RewardCampaignsResourceManager {
    Object loadConfig;

    /** Preloads nothing. */
    void preloadTemplate(WindVaneWebView webView, String templateUrl, int index, CampaignEx campaign, List list, String resource, String unitId, TemplateLoadListener listener, String extra, Object loadConfig) {
    }
}
