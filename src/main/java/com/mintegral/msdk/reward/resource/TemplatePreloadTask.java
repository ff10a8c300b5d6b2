/*
 * Wraps one template preload as a Runnable: the constructor stores the manager, web view,
 * campaign, list, unit id, listener and extra string, and run passes them to the manager's
 * preloadTemplate with the campaign's template URL and the download manager's resource for that
 * URL.
 */
package com.mintegral.msdk.reward.resource;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.LogUtil;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.download.DownloadManager;

import java.util.List;

/**
 * All fields are final and set once, so each task runs with the inputs it was built with.
 */
final class TemplatePreloadTask implements Runnable {
  final RewardCampaignsResourceManager manager;
  final WindVaneWebView webView;
  final CampaignEx campaign;
  final List list;
  final String unitId;
  final com.mintegral.msdk.videocommon.listener.TemplateLoadListener listener;
  final String extra;

  TemplatePreloadTask (RewardCampaignsResourceManager manager, WindVaneWebView webView, CampaignEx campaign, List list, String unitId, com.mintegral.msdk.videocommon.listener.TemplateLoadListener listener, String extra) {
    this.manager = manager;
    this.webView = webView;
    this.campaign = campaign;
    this.list = list;
    this.unitId = unitId;
    this.listener = listener;
    this.extra = extra;
  }

  // Preloads the campaign's reward template into the web view
  @Override
  public final void run() {
    LogUtil.log("RewardCampaignsResourceManager_test", "\u5F00\u59CB\u9884\u52A0\u8F7D\u64AD\u653E\u6A21\u677F 55");

    // Campaign and its reward template mode must be non-null here; loadConfig is read when run
    // executes, not when the task is built.
    manager.preloadTemplate(webView,campaign.getRewardTemplateMode().getTemplateUrl(), 0, campaign, list, DownloadManager.getInstance().getResource(campaign.getRewardTemplateMode()
            .getTemplateUrl()), unitId, listener, extra, manager.loadConfig);
  }
}
