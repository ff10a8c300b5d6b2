/*
 * Adapter load callback that forwards results to a NativeAdLoadTask. It adds the application
 * context and the start time captured when the load began. Success passes the context, time,
 * adapter and elements, and failure passes the time, adapter and error, so the task can relate
 * each outcome to its start.
 */
package com.anythink.nativead.loader;

import android.content.Context;

import sdk.core.common.error.AdError;

import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdElement;
import com.anythink.nativead.adapter.NativeAdLoadCallback;

import java.util.List;

final class LoadResultForwarder implements NativeAdLoadCallback {
    final NativeAdLoadTask task;
    final Context context;
    final long startTime;

    LoadResultForwarder(NativeAdLoadTask task, Context context, long startTime) {
        this.task = task;
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public final void onLoadSucceeded(BaseNativeAdapter ad, List<NativeAdElement> list) {
        this.task.onAdLoaded(this.context, this.startTime, ad, list);
    }

    @Override
    public final void onLoadFailed(BaseNativeAdapter ad, AdError error) {
        this.task.onAdLoadFailed(this.startTime, ad, error);
    }
}
