/*
 * Singleton that manages full-screen interstitial spots through ImobileSdkAd, with one
 * InterstitialAdEntry per spot id. init stores the publisher and media ids and must come first:
 * addEntry, stop, resume and destroy do nothing until it has run. Each entry schedules its own
 * registration on the UI thread when it is built. It then tracks registered, ready and shown flags
 * from SDK callbacks and forwards events to CommonFunction when the interstitial callback is on. A
 * show is triggered through setEnabled, which locks the app session until the ad closes or fails.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorsatro.secretmsg.SmartApplication;

import java.util.ArrayList;
import java.util.List;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.imobile.sdkads.android.ImobileSdkAdsNativeAdData;

public class InterstitialAdManager {
    private static InterstitialAdManager instance = null;
    /**
     * Set once by init; addEntry, stop, resume and destroy check it before doing anything.
     */
    private boolean initialized;
    private String publisherId;
    private String mediaId;
    /**
     * Null until init runs; isReady and setEnabled test it for null instead of checking the
     * initialized flag.
     */
    private List<InterstitialAdEntry> entries;

    /**
     * Listener for one spot; isAvailable is true only after load has registered the spot, the SDK
     * has reported an ad ready, and no shown ad is still on screen.
     */
    class InterstitialAdEntry extends ImobileSdkAdListener {
        InterstitialAdEntry(String pid, String mid, String sid, boolean activate) {
            enabled = activate;
            ready = false;
            shown = false;
            registered = false;

            publisherId = pid;
            mediaId = mid;
            spotId = sid;

            // With no current activity the spot is never registered, so stop, start and
            // isAvailable stay inert for this entry.
            Activity ac = SmartApplication.getInstance().getActivity();
            if (null != ac) {
                ac.runOnUiThread(new ImobileInitTask(this, InterstitialAdManager.this));
            }
        }

        /**
         * Runs on the UI thread. Test mode follows the debug_build boolean in the app's manifest
         * meta-data and stays false when that key is missing or the package lookup fails.
         */
        final void load() {
            ContextWrapper context = SmartApplication.getInstance();
            boolean isDebug = false;
            try
            {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                isDebug = metaData != null && metaData.getBoolean("debug_build", false);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
            ImobileSdkAd.setTestMode(isDebug);

            // registered becomes true only after registration succeeds, so stop and start calls
            // made before this point do nothing.
            Activity ac = SmartApplication.getInstance().getActivity();
            if (null != ac) {
                ImobileSdkAd.registerSpotFullScreen(ac, publisherId, mediaId, spotId);
                registered = true;
                ImobileSdkAd.setImobileSdkAdListener(spotId, this);
                ImobileSdkAd.start(spotId);
            }
        }

        public void stop() {
            if (!registered) return;
            ImobileSdkAd.stop(spotId);
        }

        public void start() {
            if (!registered) return;
            ImobileSdkAd.start(spotId);
        }

        public String getSpotId() {
            return spotId;
        }

        public boolean isAvailable() {
            return (registered && ready && !shown);
        }

        /**
         * Stores the flag. If the entry is available, the app session is locked and the ad is
         * shown on the UI thread; onAdCloseCompleted or onFailed releases the lock later.
         * Otherwise a failure is reported, but only for an enabled entry with the interstitial
         * callback on.
         */
        public void setEnabled(boolean newStatus) {
            enabled = newStatus;
            if (isAvailable()) {
                Activity ac = SmartApplication.getInstance().getActivity();
                if (null != ac) {
                    CommonFunction.getInstance().setAppSessionLock(true);
                    ac.runOnUiThread(new ImobileShowTask(this, ac));
                }
            } else {
                // Nothing ready to show: report a failure when enabled
                if (enabled)
                    if (CommonFunction.getInstance().getInterstitialCallback())
                        CommonFunction.onAdsInterstitialFailed();
            }
        }

        @Override
        public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> list) {

        }

        @Override
        public void onNativeAdImageReciveCompleted(Bitmap bitmap) {

        }

        /**
         * ready is cleared so isAvailable stays false until the SDK reports a new ad ready; shown
         * stays true until close or failure.
         */
        @Override
        public void onAdShowCompleted() {
            ready = false;
            shown = true;
            if (CommonFunction.getInstance().getInterstitialCallback())
                CommonFunction.onAdsInterstitialStarted();
        }

        @Override
        public void onAdCliclkCompleted() {

        }

        @Override
        public void onDismissAdScreen() {

        }

        /**
         * The failure event goes out before both flags are reset and the session lock taken in
         * setEnabled is released.
         */
        @Override
        public void onFailed(FailNotificationReason failNotificationReason) {
            if (CommonFunction.getInstance().getInterstitialCallback())
                CommonFunction.onAdsInterstitialFailed();

            ready = false;
            shown = false;
            CommonFunction.getInstance().setAppSessionLock(false);
        }

        /**
         * ready is recorded even for a disabled entry, so a later setEnabled can still show it;
         * only the ready event is limited to enabled entries.
         */
        @Override
        public void onAdReadyCompleted() {
            ready = true;
            if (enabled)
                if (CommonFunction.getInstance().getInterstitialCallback())
                    CommonFunction.onAdsInterstitialReady();
        }

        /**
         * Reward is reported only for enabled entries, the close event for all. Then shown is
         * cleared and the session lock is released.
         */
        @Override
        public void onAdCloseCompleted() {
            if (enabled)
                if (CommonFunction.getInstance().getInterstitialCallback())
                    CommonFunction.onAdsInterstitialReward();

            if (CommonFunction.getInstance().getInterstitialCallback())
                CommonFunction.onAdsInterstitialClosed();

            shown = false;
            CommonFunction.getInstance().setAppSessionLock(false);
        }

        private boolean enabled;
        private boolean shown;
        private boolean registered = false;
        private boolean ready;
        private String publisherId;
        private String mediaId;
        String spotId;
    }

    private InterstitialAdManager() {
        initialized = false;
        publisherId = null;
        mediaId = null;
        entries = null;
    }

    /// Singleton
    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void destroy() {
        if (!initialized) return;

        ImobileSdkAd.activityDestory();
    }

    /**
     * Each entry ignores stop and start until its spot is registered, so these loops are harmless
     * for entries whose activity was missing.
     */
    public void stop() {
        if (!initialized) return;

        for (InterstitialAdEntry entry : entries) {
            entry.stop();
        }
    }

    public void resume() {
        if (!initialized) return;

        for (InterstitialAdEntry entry : entries) {
            entry.start();
        }
    }

    /**
     * Spot ids are compared with contentEquals and only the first match is changed; an unknown
     * name does nothing and reports no failure.
     */
    public void setEnabled(String name, boolean enabled) {
        if (null == entries) return;
        for (InterstitialAdEntry entry : entries) {
            if (entry.getSpotId().contentEquals(name)) {
                entry.setEnabled(enabled);
                break;
            }
        }
    }

    /**
     * Later calls are ignored, so the first publisher and media ids are used for every entry;
     * synchronized so concurrent first calls initialize only once.
     */
    public synchronized void init(String pid, String mid) {
        if (initialized) return;

        publisherId = pid;
        mediaId = mid;
        entries = new ArrayList<>();

        initialized = true;
    }

    /**
     * A duplicate spot id is appended as a separate entry, but name lookups in isReady and
     * setEnabled only ever reach the first one.
     */
    public void addEntry(String spot, boolean defaultEnabled) {
        if (!initialized) return;

        InterstitialAdEntry entry = new InterstitialAdEntry(publisherId, mediaId, spot, defaultEnabled);
        entries.add(entry);
    }

    /**
     * An empty name asks whether any entry is available; otherwise the first entry with that spot
     * id decides, and false is returned when none matches. Example: with spot A unavailable and B
     * available, isReady("") is true and isReady("A") is false.
     */
    public boolean isReady(String name) {
        if (null == entries) return false;

        boolean ready = false;
        if (name.isEmpty()) {
            for (InterstitialAdEntry entry : entries) {
                if (entry.isAvailable()) {
                    ready = true;
                    break;
                }
            }
        } else {
            for (InterstitialAdEntry entry : entries) {
                if (entry.getSpotId().contentEquals(name)) {
                    ready = entry.isAvailable();
                    break;
                }
            }
        }
        return ready;
    }
}
