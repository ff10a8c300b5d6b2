/*
 * Handles a click on an ad view. Touch data from the base listener is combined with the positions
 * and sizes of the touch and click target views into a ClickInfo, the optional item callback is
 * told, and AdClickHandler acts on the ad. Depending on its result and the ad's settings, the
 * listener stops, starts a direct download, or goes on to report the click. Setters configure the
 * optional parts before a click, and the views are held weakly.
 */
package com.bytedance.sdk.openadsdk.request.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.request.AdClickHandler;
import com.bytedance.sdk.openadsdk.request.AdContextProvider;
import com.bytedance.sdk.openadsdk.request.model.AdModel;
import com.bytedance.sdk.openadsdk.request.model.ClickInfo;
import com.bytedance.sdk.openadsdk.touch.StringCipher;
import com.bytedance.sdk.openadsdk.touch.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdClickListener extends BaseClickListener {

    // 点击上报需要的数据
    protected WeakReference<View> touchTarget; // 触摸区域View
    /**
     * Once a target view is collected, get() returns null and the click is still handled with null
     * for that view.
     */
    protected WeakReference<View> clickTarget; // 点击区域View
    protected ClickInfo clickInfo;

    // 点击逻辑需要的数据
    protected Context context;
    protected final AdModel adModel;
    protected final String adTag;
    protected final int adType;
    protected TTNativeAd nativeAd;
    protected TTNativeExpressAd expressAd;

    protected ClickCallback clickListener;

    // 外部配置的参数
    protected boolean clickEnabled = false;
    protected com.bytedance.sdk.openadsdk.request.download.info.DownloadInfo downloadInfo;
    protected com.com.bytedance.overseas.sdk.download.DownloadHandler downloadListener;
    protected Map<String, Object> trackParams;

    public AdClickListener(@NonNull Context context, @NonNull AdModel adModel, @NonNull String adTag, int adType) {
        this.context = context;
        this.adModel = adModel;
        this.adTag = adTag;
        this.adType = adType;
    }

    public void setDownloadListener(com.com.bytedance.overseas.sdk.download.DownloadHandler downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setClickTarget(View clickTarget) {
        this.clickTarget = new WeakReference<>(clickTarget);
    }

    public void setTrackParams(Map<String, Object> trackParams) {
        this.trackParams = trackParams;
    }

    public void setNativeAd(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setDownloadInfo(com.bytedance.sdk.openadsdk.request.download.info.DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setTouchTarget(View touchTarget) {
        this.touchTarget = new WeakReference<>(touchTarget);
    }

    @Override
    public void performClick(View view, int downX, int downY, int upX, int upY) {
        // With no given context, the shared provider is used; if both are missing, the click is
        // dropped before any callback or report.
        if (context == null) {
            context = AdContextProvider.getContext();
        }
        if (context == null) {
            return;
        }
        // These times come from the base listener's latest ACTION_DOWN and ACTION_UP; with no
        // touch event they stay 0.
        long downTime = this.downTime;
        long upTime = this.upTime;

        View touchView = touchTarget == null ? null : touchTarget.get();
        View clickView = clickTarget == null ? null : clickTarget.get();
        clickInfo = buildClickInfo(downX, downY, upX, upY, downTime, upTime, touchView, clickView);

        if (clickListener != null) {
            // The callback always gets position -1, and it runs before the click is handled.
            clickListener.onItemClick(view, -1);
        }

        boolean isKsAd = adModel.isKsAd();
        // KsAd models keep their own tag; others get a tag that StringCipher derives from the ad
        // type.
        String outerAdTag = isKsAd ? this.adTag : StringCipher.getTagByType(this.adType);
        // The result is passed to the click report, so clicks are reported whether or not the
        // handler took them, unless the next check returns first.
        final boolean result = AdClickHandler.handleClick(context, adModel, adType, nativeAd, expressAd, outerAdTag, downloadListener, isKsAd);
        // When the handler did not take the click and the interaction mode is 2, the method
        // returns without downloading or reporting.
        if (!result && adModel != null && adModel.getInteraction() != null && adModel.getInteraction().getMode() == 2) {
            return;
        }
        // 点击未被处理且没有落地页时，嵌入式广告直接开始下载
        if (!result && TextUtils.isEmpty(adModel.getLandingUrl()) && "embeded_ad".equals(adTag)) {
            com.com.bytedance.overseas.sdk.download.DirectDownloader.create(context, adModel, adTag).start();
        }
        // click上报
        com.bytedance.sdk.openadsdk.event.EventReporter.reportClick(context, "click", adModel, clickInfo, adTag, result, trackParams);
    }

    /**
     * Locations and sizes come from ViewUtils even for null views; tool type, device id and source
     * are those of the latest ACTION_DOWN.
     */
    protected ClickInfo buildClickInfo(int downX, int downY, int upX, int upY, long downTime, long upTime, View touchView, View clickView) {
        ClickInfo.Builder builder = new ClickInfo.Builder();
        builder.setDownX(downX);
        builder.setDownY(downY);
        builder.setUpX(upX);
        builder.setUpY(upY);
        builder.setDownTime(downTime);
        builder.setUpTime(upTime);
        builder.setTouchViewLocation(ViewUtils.getLocation(touchView));
        builder.setClickViewLocation(ViewUtils.getLocation(clickView));
        builder.setTouchViewSize(ViewUtils.getSize(touchView));
        builder.setClickViewSize(ViewUtils.getSize(clickView));
        builder.setToolType(toolType);
        builder.setDeviceId(deviceId);
        builder.setSource(source);
        return builder.build();
    }

    /**
     * onItemClick is called once for each click that passes the context check.
     */
    public interface ClickCallback {
        void onItemClick(View v, int position);
    }
}
