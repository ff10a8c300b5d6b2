/*
 * Rewarded video runs through a single adapter. init must come before addEntry and initLorlevikAd,
 * which otherwise return without effect. The adapter builds its SDK ad on the UI thread. SDK
 * callbacks then drive its loading, ready and playing flags, and each stage is reported to
 * CommonFunction when the video callback is on. isRewardAvailable and showRewarded delegate to the
 * adapter and do nothing while it has not been created.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dorsatro.secretmsg.SmartApplication;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

/**
 * Singleton that holds one Lorlevik rewarded video adapter plus a list of named reward entries.
 */
public class RewardedVideoManager {
    /**
     * Adapter for Lorlevik rewarded video. The loading, ready and playing flags make sure at most one
     * load or show is in progress at a time.
     */
    class LorlevikRewardedAdapter implements jp.lorlevik.fluctsdk.g.a_2
    {
        /**
         * The ids are stored before the load task is posted, so loadAd, running later on the UI
         * thread, reads them.
         */
        LorlevikRewardedAdapter(String unitID, String spotID)
        {
            adUnitId = unitID;
            spotId = spotID;
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                // The first load is posted to the UI thread. With no activity, nothing is loaded
                // and lorlevikAd stays null.
                activity.runOnUiThread(new LorlevikLoadTask(this, RewardedVideoManager.this));
            }
        }

        /**
         * Replaces lorlevikAd with a fresh SDK object and registers this adapter as its listener.
         * loading is set before the load starts, so tryLoad cannot queue a second load meanwhile.
         * The debug flag comes from the debug_build manifest meta-data and is false when that key
         * is absent or the lookup fails.
         */
        final  void loadAd() {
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
            LorlevikRewardedVideoSettings.a_2 builder = new LorlevikRewardedVideoSettings.a_2();
            builder.a(false);
            builder.d(false);
            builder.c(isDebug);
            builder.b(isDebug);
            LorlevikRewardedVideoSettings setting = builder.a();
            lorlevikAd = jp.lorlevik.fluctsdk.g.a(adUnitId, spotId, SmartApplication.getInstance().getActivity(), setting);
            lorlevikAd.a(this);
            loading = true;
            lorlevikAd.a();
        }

        /**
         * Queues a reload only when an ad object exists and nothing is loading, ready or playing.
         * loading is set here, before the task runs, so repeated calls such as those from isReady
         * queue just one reload.
         */
        private void tryLoad() {
            if (lorlevikAd != null && !loading && !ready && !playing) {
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    loading = true;
                    activity.runOnUiThread(new LorlevikReloadTask(this));
                }
            }
        }

        /**
         * The session lock is taken before the show task is posted and released by the close or
         * play-failure callback; if the ad is ready but there is no activity, nothing happens and
         * no failure is reported.
         */
        public void show() {
            if (isReady()) {
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    CommonFunction.getInstance().setAppSessionLock(true);
                    activity.runOnUiThread(new LorlevikShowTask(this));
                }
            } else {
                // Nothing ready to show: report a failure
                if (CommonFunction.getInstance().getVideoCallback())
                    CommonFunction.onAdsVideoFailed();
            }
        }

        /**
         * Polling readiness also starts a reload when the adapter is idle; the result stays false
         * until the load-success callback sets ready.
         */
        public boolean isReady() {
            if (lorlevikAd == null) return false;
            tryLoad();
            return ready && !playing;
        }

        /**
         * Load success: clears loading and sets ready; this is the only place ready becomes true.
         */
        @Override
        public void a(String name, String param)
        {
            loading = false;
            ready = true;
            if (CommonFunction.getInstance().getVideoCallback())
                CommonFunction.onAdsVideoReady();
        }

        @Override
        public void b(String name, String param, jp.lorlevik.fluctsdk.e_2 errorInfo) {
            // Allow loading again after a delay
            ready = false;
            // loading stays true after a failed load, which blocks tryLoad until this timer clears
            // it after 60 * 1000 = 60000 ms; the 1000 ms ticks do nothing.
            new ReloadTimer(this, 60 * 1000, 1000).start();
        }

        @Override
        public void c(String name, String param) {}

        /**
         * Playback started: ready is cleared so the same ad is not offered again, and playing
         * blocks tryLoad until a close or a failure.
         */
        @Override
        public void d(String name, String param) {
            ready = false;
            playing = true;
            if (CommonFunction.getInstance().getVideoCallback())
                CommonFunction.onAdsVideoStarted();
        }

        @Override
        public void e(String name, String param) {
            // Reward, then close, then load the next ad
            if (CommonFunction.getInstance().getVideoCallback())
                CommonFunction.onAdsVideoReward();
            if (CommonFunction.getInstance().getVideoCallback())
                CommonFunction.onAdsVideoClosed();

            // playing must be cleared before tryLoad, which refuses to load while it is set.
            playing = false;
            CommonFunction.getInstance().setAppSessionLock(false);

            tryLoad();
        }

        @Override
        public void b(String name, String param) {
        }

        /**
         * Play failure: the failure is reported first, then the state is reset as a close would
         * reset it, with no reward event.
         */
        @Override
        public void a(String name, String param, jp.lorlevik.fluctsdk.e_2 errorInfo) {
            if (CommonFunction.getInstance().getVideoCallback())
                CommonFunction.onAdsVideoFailed();
            // close and then load
            ready = false;
            playing = false;
            // release the session lock
            CommonFunction.getInstance().setAppSessionLock(false);

            tryLoad();
        }

        /**
         * Null until loadAd runs; the show and reload tasks dereference it, and they are only
         * queued after isReady or tryLoad has found it set.
         */
        jp.lorlevik.fluctsdk.g lorlevikAd;
        /**
         * Package-visible so ReloadTimer can clear it when its countdown ends.
         */
        boolean loading = false;
        private String adUnitId = "";
        private String spotId = "";
        private boolean ready = false;
        private boolean playing = false;
    }

    private static RewardedVideoManager instance = null;
    private boolean initialized;
    private List<RewardedEntry> entries;
    private LorlevikRewardedAdapter lorlevikAdapter;

    /**
     * Named entry within a group; isAvailable needs both ready and active, and the constructor
     * starts with ready false and active true.
     */
    private class RewardedEntry  {
        RewardedEntry(String groupId, String tag, boolean activate) {
            enabled = activate;
            ready = false;
            active = true;
            group = groupId;
            name = tag;
        }

        public String getName() {
            return name;
        }

        public boolean isAvailable() {
            return ready && active;
        }

        public void setEnabled(boolean enabledFlag) {
            enabled = enabledFlag;
            isAvailable();
        }

        private boolean enabled;
        private String group;
        private String name;
        private boolean ready;
        private boolean active;
    }

    private RewardedVideoManager() {
        initialized = false;
        entries = null;
        lorlevikAdapter = null;
    }

    public static synchronized RewardedVideoManager getInstance() {
        if (instance == null) {
            instance = new RewardedVideoManager();
        }
        return instance;
    }

    /**
     * Ignored after the first call; synchronized so concurrent callers create the entry list only
     * once.
     */
    public synchronized void init() {
        if (initialized) return;

        entries = new ArrayList<>();
        initialized = true;
    }

    public boolean isRewardAvailable() {
        if (null == lorlevikAdapter) {
            return false;
        }
        return lorlevikAdapter.isReady();
    }

    public void showRewarded() {
        if (null == lorlevikAdapter) {
            return;
        }
        lorlevikAdapter.show();
    }

    /**
     * Duplicate names are appended as separate entries, but name lookups stop at the first match.
     */
    public void addEntry(String group, String name, boolean enabled) {
        if (!initialized) return;
        RewardedEntry entry = new RewardedEntry(group, name, enabled);
        entries.add(entry);
    }

    /**
     * An empty name asks whether any entry is available; otherwise the first entry with that name
     * decides. Returns false when no name matches or before init.
     */
    public boolean isReady(String name) {
        if (null == entries) return false;

        boolean ready = false;
        if (name.isEmpty()) {
            for (RewardedEntry entry : entries) {
                if (entry.isAvailable()) {
                    ready = true;
                    break;
                }
            }
        } else {
            for (RewardedEntry entry : entries) {
                if (entry.getName().contentEquals(name)) {
                    ready = entry.isAvailable();
                    break;
                }
            }
        }
        return ready;
    }

    /**
     * Only the first entry whose name matches is changed.
     */
    public void setEnabled(String name, boolean enabled) {
        for (RewardedEntry entry : entries) {
            if (entry.getName().contentEquals(name)) {
                entry.setEnabled(enabled);
                break;
            }
        }
    }

    /**
     * Each call builds a new adapter, which starts its own load and replaces the previous adapter;
     * the mediaId argument becomes its ad unit id.
     */
    public void initLorlevikAd(String mediaId, String spotId) {
        if (!initialized) return;
        lorlevikAdapter = new LorlevikRewardedAdapter(mediaId, spotId);
    }
}
