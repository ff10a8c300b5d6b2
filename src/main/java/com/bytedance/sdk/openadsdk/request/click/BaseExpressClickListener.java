/*
 * Adds a subclass hook that runs before the inherited click handling, getting the same view and
 * coordinates.
 */
package com.bytedance.sdk.openadsdk.request.click;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.request.model.AdModel;

public abstract class BaseExpressClickListener extends com.bytedance.sdk.openadsdk.request.click.CreativeClickListener {

    public BaseExpressClickListener(@NonNull Context context, @NonNull AdModel adModel, @NonNull String adTag, int adType) {
        super(context, adModel, adTag, adType);
    }

    @Override
    public void performClick(View view, int downX, int downY, int upX, int upY) {
        // The hook runs first, so it sees each click passed to performClick before any parent
        // handling, however that handling ends.
        onBeforeClick(view, downX, downY, upX, upY);
        super.performClick(view, downX, downY, upX, upY);
    }

    protected abstract void onBeforeClick(View view, int downX, int downY, int upX, int upY);

}
