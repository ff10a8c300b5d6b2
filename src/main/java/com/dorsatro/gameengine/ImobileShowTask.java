/*
 * Runnable posted to the UI thread by InterstitialAdEntry.setEnabled; it shows the full-screen ad
 * for the entry's spot id on the given activity.
 */
package com.dorsatro.gameengine;

import android.app.Activity;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

class ImobileShowTask implements Runnable {
    final InterstitialAdManager.InterstitialAdEntry entry;
    final Activity activity;

    ImobileShowTask(InterstitialAdManager.InterstitialAdEntry holder, Activity ac) {
        entry = holder;
        activity = ac;
    }

    @Override
    public void run() {
        ImobileSdkAd.showAd(activity, entry.spotId);
    }
}
