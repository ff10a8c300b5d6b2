/*
 * Creates, tracks and drives ads as a process-wide singleton: banners, native banners, native ads,
 * interstitials and one rewarded video. Callers pass positions and sizes in a reference coordinate
 * space plus the screen size in pixels, and each ad object keeps them until its view is built.
 * Creating, loading, showing and hiding are posted to the current activity's UI thread as task
 * objects, while ad SDK callbacks update each ad's loading, loaded and playing flags and forward
 * events to CommonFunction hooks when those are enabled. initialize must run first; until then the
 * methods that add, create, show, hide or move ads do nothing, and isInterstitialReady returns
 * false.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.dorsatro.secretmsg.R;
import com.dorsatro.secretmsg.SmartApplication;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton: obtain it through getInstance, then call initialize once before any other method has
 * an effect.
 */
public class AdManager {
    // private reference to the singleton instance
    private static AdManager instance = null;

    // state and lists of ads
    private boolean initialized = false;
    /**
     * The lists stay null until initialize creates them; every method that walks them checks
     * initialized first.
     */
    private List<BannerAd> banners = null;
    /**
     * Unlike its siblings it has no private modifier, so other classes in this package can reach
     * it.
     */
    List<NativeBannerAd> nativeBanners = null;
    /**
     * Holds only ads added with isNative set and a size of exactly 300 by 250.
     */
    private List<NativeAd> nativeAds = null;
    /**
     * Several units may be held; lookups by unit id act on the first match, so a duplicate id is
     * never reached.
     */
    private List<InterstitialAd> interstitials = null;
    /**
     * At most one rewarded video exists; each createRewardedVideo call replaces this reference.
     */
    private RewardedVideoAd rewardedVideo = null;

    /**
     * private constructor to disallow instantiation
     */
    private AdManager() {
        // nothing to do
    }

    /**
     * get a reference to the ad manager instance. If the instance has not been
     * initialised yet, this method will create it before returning
     *
     * @return The ad manager instance
     */
    public static synchronized AdManager getInstance() {
        // test if this is the first call to getInstance
        if (instance == null) {
            // no instance yet, create one
            instance = new AdManager();
        }

        // Because the method is synchronized, two threads making the first call at once still end
        // up with a single instance.
        return instance;
    }

    /**
     * Does nothing until createRewardedVideo has run; after that, show either posts the display or
     * reports a failure.
     */
    public void showRewardedVideo() {
        if (rewardedVideo == null) {
            return;
        }
        rewardedVideo.show();
    }

    /**
     * False until createRewardedVideo has run and its ad object exists.
     */
    public boolean isRewardedVideoReady() {
        if (rewardedVideo == null) {
            return false;
        }
        // isReady can also post a new load as a side effect, so polling this method keeps an idle
        // ad loading.
        return rewardedVideo.isReady();
    }
    
    /**
     * Only the first interstitial whose unit id matches is updated; an unknown id, or a call
     * before initialize, changes nothing.
     */
    public void setInterstitialAutoShow(String unitId, boolean doShow){
        if (!initialized || interstitials == null) {
            return;
        }
        for (InterstitialAd interstitial : interstitials) {
            if (!interstitial.getUnitId().contentEquals(unitId)) {
                continue;
            }
            interstitial.setAutoShow(doShow);
            break;
        }
    }
    
    /**
     * An empty unitId means any unit will do; otherwise only the first unit with that id is asked.
     */
    public boolean isInterstitialReady(String unitId) {
        if (!initialized || interstitials == null) {
            return false;
        }
        
        if (unitId.isEmpty()) {
            // Stops at the first ready unit. Units checked before it may post a load as a side
            // effect: with three units where the second is ready, the first may start loading, the
            // second returns true and the third is never touched.
            for (InterstitialAd interstitial : interstitials) {
                if (!interstitial.isReady()) {
                    continue;
                }
                return true;
            }
        } else {
            for (InterstitialAd interstitial : interstitials) {
                if (!interstitial.getUnitId().contentEquals(unitId)) {
                    continue;
                }
                // The answer comes from the first matching unit even when it is not ready, so a
                // later unit with the same id is never consulted.
                return interstitial.isReady();
            }
        }
        // Reached when no unit is ready, no id matches, or the list is empty.
        return false;
    }

    /**
     * initialize the ad manager
     */
    public synchronized void initialize(String appId, String appKey) {
        // test if we're already initialized
        if (initialized) {
            // A second call returns here, so Fresco and the lists are set up only once.
            return;
        }

        // hand the app id and key to the init task on the UI thread
        Activity activity = SmartApplication.getInstance().getActivity();
        // With no current activity the SDK init task is not posted, but the manager still marks
        // itself initialized below, so later ad calls go ahead.
        SmartApplication application = SmartApplication.getInstance();
        if (activity != null) {
            // Posted before any ad creation task can be posted, so it runs ahead of them on the UI
            // thread's queue; when called on the UI thread it runs right away.
            activity.runOnUiThread(new AdInitTask(this, application, appId, appKey));
        }

        // initialize fresco
        Fresco.initialize(SmartApplication.getInstance());

        // create the lists
        banners = new ArrayList<>();
        // All four lists are created before initialized is set, so no method that passes the
        // initialized check finds a null list.
        nativeBanners = new ArrayList<>();
        nativeAds = new ArrayList<>();
        interstitials = new ArrayList<>();

        // mark the manager as initialized
        initialized = true;
    }

    /**
     * Sorts a new ad into one of three lists. Positions and sizes are in reference units, screen
     * sizes in pixels, and the id is what showAd, hideAd and updateAdPosition search for. Ids are
     * not checked for duplicates.
     */
    public void addAd(   int id,
                           String unitId,
                           float xPos,
                           float yPos,
                           float adWidth,
                           float adHeight,
                           float refWidth,
                           float refHeight,
                           float screenWidth,
                           float screenHeight,
                           boolean isNative) {

        // test if initialized
        if (!initialized) {
            // not initialized, cannot use ads
            return;
        }

        // The kind depends on both flag and size: isNative with 300 by 250 makes a NativeAd,
        // isNative with any other size such as 320 by 50 makes a NativeBannerAd, and without
        // isNative even 300 by 250 makes a plain BannerAd.
        if (isNative) {
            if (adWidth == 300 && adHeight == 250) {
                NativeAd nativeAd;
                // The constructor only posts its creation task, so the view is built later on the
                // UI thread; show or hide calls made before then are ignored because the container
                // is still null.
                nativeAd = new NativeAd(id, unitId, xPos, yPos, adWidth, adHeight, refWidth, refHeight, screenWidth, screenHeight);
                nativeAds.add(nativeAd);
            } else {
                NativeBannerAd nativeBanner;

                nativeBanner = new NativeBannerAd(id, unitId, xPos, yPos, adWidth, adHeight, refWidth, refHeight, screenWidth, screenHeight);
                nativeBanners.add(nativeBanner);
            }
        } else {

            // create the banner
            BannerAd banner;
            // Same as for native ads: the banner's view is built later by the task its constructor
            // posts.
            banner = new BannerAd(id, unitId, xPos, yPos, adWidth, adHeight, refWidth, refHeight, screenWidth, screenHeight);

            // add it to the banners list
            banners.add(banner);
        }
    }
    
    /**
     * Duplicate unit ids are accepted, but lookups by id only ever reach the first of them.
     */
    public void addInterstitial(String unitId, boolean autoShow){
        // test if initialized
        if (!initialized) {
            // not initialized, cannot use ads
            return;
        }
        
        // The constructor posts the creation task; the ad object stays null, and isReady false,
        // until that task runs.
        InterstitialAd interstitial = new InterstitialAd(unitId, autoShow);
        interstitials.add(interstitial);
    }

    /**
     * Tracks one interstitial unit through three flags: loading while a request is out, loaded
     * once one succeeded, playing while it is on screen. It counts as ready only when loaded and
     * not playing. autoShow decides whether the ready, reward and failure events are forwarded.
     */
    class InterstitialAd implements a.b.c.b.k {
        /**
         * Null until load runs on the UI thread; requestLoad and isReady check it before doing
         * anything.
         */
        a.b.c.b.j ad;
        /**
         * Set by requestLoad before its task is posted and by load; only the no-argument a()
         * clears it.
         */
        boolean loading;
        private String unitId;
        private boolean loaded;
        private boolean playing;
        /**
         * When false, the ready, reward and failure events are not forwarded to CommonFunction,
         * though started and closed still are.
         */
        private boolean autoShow;

        InterstitialAd(String unitId, boolean autoShow) {
            this.autoShow = autoShow;
            loading = false;
            loaded = false;
            playing = false;
            this.unitId = unitId;

            // start the creation of the ad on the UI thread
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkInterstitialCreateTask(this, AdManager.this));
            }
        }
        
        /**
         * Builds a new ad object for the current activity and this unit id each time it is called,
         * replacing any earlier one.
         */
        final void load() {
            // create the ad
            Log.d("AdsAnyThinkInterstitial", "create");
            
            Activity activity = SmartApplication.getInstance().getActivity();
            ad = new a.b.c.b.j(activity, unitId);
            // The loading flag is set before the request call, so a completion callback that fires
            // during ad.a() clears it afterwards instead of being overwritten.
            ad.a(this);
            loading = true;
            ad.a();
        }
        
        /**
         * Starts a new load only when the ad exists and is idle (not loading, loaded or playing).
         * loading is set before posting, so repeated isReady polls post one task: the first poll
         * posts it and later ones see loading already true.
         */
        private void requestLoad() {
            if (ad != null && !loading && !loaded && !playing) {
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    loading = true;
                    activity.runOnUiThread(new AnyThinkInterstitialLoadTask(this));
                }
            }
        }
        
        /**
         * Returns false before creation; otherwise it may start a load and reports loaded &&
         * !playing.
         */
        public boolean isReady() {
            if (ad == null) {
                return false;
            }
            requestLoad();
            return loaded && !playing;
        }
        
        public String getUnitId() {
            return unitId;
        }
        
        /**
         * The flag is stored first. A ready ad is then posted for display whichever value the flag
         * has; when the ad is not ready and autoShow is true, a failure is reported at once if
         * interstitial callbacks are enabled.
         */
        public void setAutoShow(boolean autoShow) {
            this.autoShow = autoShow;
            if (isReady()) {
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    // The session lock is set before the show task is posted; the close path in
                    // c() releases it.
                    CommonFunction.getInstance().setAppSessionLock(true);
                    activity.runOnUiThread(new AnyThinkInterstitialShowTask(this));
                }                
            } else if (autoShow) {
                if (CommonFunction.getInstance().getInterstitialCallback()) {
                     CommonFunction.onAdsInterstitialFailed();
                }
            }
        }
        
        /**
         * Ends a load: loading is cleared and loaded set, and the ready event is forwarded only
         * for auto-show ads.
         */
        @Override
        public void a() {
            Log.i("AdsAnyThinkInterstitial", "onInterstitialAdLoaded");
            loading = false;
            loaded = true;
            
            if (autoShow && CommonFunction.getInstance().getInterstitialCallback()) {
                CommonFunction.onAdsInterstitialReady();
            }
        }
        
        @Override
        public void b(a.b.b.b.a_2 adInfo) {

        }

        /**
         * Runs the end-of-play path. Reward (only for auto-show ads) is forwarded before closed,
         * then playing is cleared and the session lock released. playing must be false before
         * requestLoad, or its guard would refuse to start the next load; loaded was already
         * cleared in d().
         */
        @Override
        public void c(a.b.b.b.a_2 adInfo) {
            if (autoShow && CommonFunction.getInstance().getInterstitialCallback()) {
                CommonFunction.onAdsInterstitialReward();
            }
            if (CommonFunction.getInstance().getInterstitialCallback()) {
                CommonFunction.onAdsInterstitialClosed();
            }
            playing = false;
            CommonFunction.getInstance().setAppSessionLock(false);
            requestLoad();
        }

        /**
         * Clears loaded and sets playing, so isReady returns false during play and requestLoad
         * will not start a load over it.
         */
        @Override
        public void d(a.b.b.b.a_2 adInfo) {
            loaded = false;
            playing = true;
            if (CommonFunction.getInstance().getInterstitialCallback()) {
                CommonFunction.onAdsInterstitialStarted();
            }
        }
        
        @Override
        public void a(a.b.b.b.a_2 adInfo) {

        }

        /**
         * Only forwards a failure for auto-show ads; no flag changes here.
         */
        @Override
        public void a(a.b.b.b.j adError) {
            if (autoShow && CommonFunction.getInstance().getInterstitialCallback()) {
                CommonFunction.onAdsInterstitialFailed();
            }
        }

        /**
         * Clears loaded, then starts a timer built with this ad and the values 60000 and 1000.
         */
        @Override
        public void b(a.b.b.b.j adError) {
            Log.i("AdsAnyThinkInterstitial", "onInterstitialAdLoadFail: " + adError.a() + " " + adError.b());
            loaded = false;

            // set a timer to retry
            new ExpiryTimer(this, 60000, 1000).start();
        }
        
        @Override
        public void e(a.b.b.b.a_2 adInfo) {

        }
    }

    /**
     * Each call builds a new RewardedVideoAd, whose constructor posts its own creation task, and
     * drops the reference to the previous one.
     */
    public void createRewardedVideo(String unitId) {
        // test if initialized
        if (!initialized) {
            // not initialized, cannot use ads
            return;
        }

        Log.d("AdsAnyThink", "createAnyThinkVideo AdsAnyThink java");
        rewardedVideo = new RewardedVideoAd(unitId);
    }
    
    /**
     * Uses the same loading, loaded and playing scheme as InterstitialAd, but events always go to
     * the video callbacks, gated only by getVideoCallback.
     */
    class RewardedVideoAd implements a.b.e.b.k {
        a.b.e.b.j ad;
        boolean loading = false;
        private boolean loaded = false;
        private boolean playing = false;
        private String unitId;

        RewardedVideoAd(String unitId){
            this.unitId = unitId;

            // start the creation of the ad on the UI thread
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkRewardedCreateTask(this, AdManager.this));
            }
        }
        
        /**
         * Unlike the interstitial's load, this checks for an activity; without one the ad stays
         * null and isReady keeps returning false.
         */
        final void load() {
            // create the ad
            
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                ad = new a.b.e.b.j(activity, unitId);
                ad.a(this);
                loading = true;
                ad.a();
            }
        }
        
        /**
         * Same guard as the interstitial's: loading is set before posting, so only one load task
         * is queued at a time.
         */
        private void requestLoad() {
            if (ad != null && !loading && !loaded && !playing) {
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    loading = true;
                    activity.runOnUiThread(new AnyThinkRewardedLoadTask(this));
                }
            }
        }
        
        /**
         * isReady may post a load as a side effect. A ready ad locks the session and posts the
         * show task; otherwise the caller hears a failure at once if video callbacks are enabled.
         */
        public void show() {
            // test if ready
            if (isReady()) {
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    CommonFunction.getInstance().setAppSessionLock(true);
                    activity.runOnUiThread(new AnyThinkRewardedShowTask(this));
                }
            } else {
                if (CommonFunction.getInstance().getVideoCallback()) {
                    CommonFunction.onAdsVideoFailed();
                }
            }
        }
        
        public boolean isReady() {
            if (ad == null) {
                return false;
            }
            requestLoad();
            return loaded && !playing;
        }

        /**
         * End-of-play path: forwards closed, clears playing, releases the session lock set in
         * show, then requests the next load; playing has to be cleared first or requestLoad's
         * guard blocks it.
         */
        @Override
        public void a(a.b.b.b.a_2 adInfo) {
            Log.i("AdsAnyThinkVideo", "onRewardedVideoAdClosed reward:");
            if (CommonFunction.getInstance().getVideoCallback()) {
                CommonFunction.onAdsVideoClosed();    
            }
            playing = false;
            CommonFunction.getInstance().setAppSessionLock(false);
            requestLoad();
        }
        
        @Override
        public void b(a.b.b.b.a_2 adInfo) {
            
        }

        /**
         * Clears loaded and starts a cooldown timer built with this ad and the values 60000 and
         * 1000; loading is left as it was.
         */
        @Override
        public void a(a.b.b.b.j adError) {
            Log.i("AdsAnyThinkVideo", "onRewardedVideoAdFailed error:" + adError.a() + " " + adError.b());
            loaded = false;
            new AnyThinkRewardedCooldownTimer(this, 60000, 1000).start();
        }

        /**
         * Resets loaded and playing and releases the session lock, which show may have set, then
         * asks for a new load.
         */
        @Override
        public void a(a.b.b.b.j adError, a.b.b.b.a_2 adInfo) {
            if (CommonFunction.getInstance().getVideoCallback()) {
                CommonFunction.onAdsVideoFailed();
            }
            loaded = false;
            playing = false;
            CommonFunction.getInstance().setAppSessionLock(false);
            requestLoad();
        }
        
        /**
         * Marks the video loaded and no longer loading, so isReady becomes true unless it is
         * playing.
         */
        @Override
        public void onRewardedVideoAdLoaded() {
            Log.i("AdsAnyThinkVideo", "onRewardedVideoAdLoaded");
            loading = false;
            loaded = true;
            if (CommonFunction.getInstance().getVideoCallback()) {
                CommonFunction.onAdsVideoReady();
            }            
        }

        /**
         * Forwards the reward event only; the flags are left to the start and close callbacks.
         */
        @Override
        public void c(a.b.b.b.a_2 adInfo) {
            if (CommonFunction.getInstance().getVideoCallback()) {
                CommonFunction.onAdsVideoReward();
            }
        }

        @Override
        public void d(a.b.b.b.a_2 adInfo) {
            
        }

        /**
         * Clears loaded and sets playing, so isReady returns false and requestLoad stays idle
         * until the close path runs.
         */
        @Override
        public void e(a.b.b.b.a_2 adInfo) {
            Log.i("AdsAnyThinkVideo", "onRewardedVideoAdPlayStart");
            loaded = false;
            playing = true;
            if (CommonFunction.getInstance().getVideoCallback()) {
                CommonFunction.onAdsVideoStarted();
            }            
        }

    }

    /**
     * hide the ad with the specified ad id
     *
     * @param id the id of the ad
     */
    public void hideAd(int id) {
        // test if initialized
        if (!initialized) {
            // not initialized, cannot use ads
            return;
        }

        // check the non-native ads
        boolean found = false;
        // Searches banners, then native banners, then native ads; only the first ad with the id is
        // hidden, and an unknown id does nothing.
        for (BannerAd banner : banners) {
            if (banner.getId() == id) {
                banner.hide();
                found = true;
                break;
            }
        }
        // found stops the search here, so an id shared across lists only reaches the banner.
        if (found) {
            return;
        }

        // check the native banner ads
        for (NativeBannerAd nativeBanner : nativeBanners) {
            if (nativeBanner.getId() == id) {
                nativeBanner.hide();
                found = true;
                break;
            }
        }
        if (found) {
            return;
        }

        // check the native ads
        for (NativeAd nativeAd : nativeAds) {
            if (nativeAd.getId() == id) {
                nativeAd.hide();
                break;
            }
        }
    }

    /**
     * show the ad with the specified ad id
     *
     * @param id the id of the ad
     */
    public void showAd(int id) {
        // test if initialized
        if (!initialized) {
            // not initialized, cannot use ads
            return;
        }

        // check the original ads
        boolean found = false;
        // Same search order as hideAd: the first ad with the id in banners, native banners, then
        // native ads is shown.
        for (BannerAd banner : banners) {
            if (banner.getId() == id) {
                banner.show();
                found = true;
                break;
            }
        }
        if (found) {
            return;
        }

        // check the native banner ads
        for (NativeBannerAd nativeBanner : nativeBanners) {
            if (nativeBanner.getId() == id) {
                nativeBanner.show();
                found = true;
                break;
            }
        }
        if (found) {
            return;
        }

        // check the native ads
        for (NativeAd nativeAd : nativeAds) {
            if (nativeAd.getId() == id) {
                nativeAd.show();
                break;
            }
        }
    }

    /**
     * update the position of the advert with the specified id
     *
     * @param id the id of the advert
     * @param yPos the y position of the ad
     */
    public void updateAdPosition(int id, float yPos) {
        // test if initialized
        if (!initialized) {
            // not initialized, cannot use ads
            return;
        }

        // execute the position update on the UI thread
        Activity activity = SmartApplication.getInstance().getActivity();
        // The work is posted to the UI thread because Android views may only be changed there;
        // without a current activity the move is dropped.
        if (activity != null) {
            activity.runOnUiThread(new AnyThinkNativeBannerMoveTask(this, id, yPos));
        }
    }

    /**
     * Keeps a banner's reference-space layout and builds its container and SDK view on the UI
     * thread in createView. show and hide record the wanted state in shown and post the view
     * change.
     */
    class BannerAd implements a.b.a.b.a_2 {

        private int id;
        private float xPos;
        private float yPos;
        private float adWidth;
        private float adHeight;
        private float refWidth;
        private float refHeight;
        private float screenWidth;
        private float screenHeight;
        private String unitId;
        a.b.a.b.h bannerView;
        FrameLayout container;
        FrameLayout.LayoutParams layoutParams;

        /**
         * Records the last state asked for, so repeated show or hide calls post no duplicate
         * tasks.
         */
        private boolean shown;

        BannerAd(  int id,
                   String unitId,
                   float xPos,
                   float yPos,
                   float adWidth,
                   float adHeight,
                   float refWidth,
                   float refHeight,
                   float screenWidth,
                   float screenHeight) {

            // initialize all members
            this.id = id;
            this.xPos = xPos;
            this.yPos = yPos;
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            this.refWidth = refWidth;
            this.refHeight = refHeight;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;

            // currently not being shown
            shown = false;

            this.unitId = unitId;

            // execute the callback on the UI thread
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                // Creation is posted, so container stays null until the task calls createView.
                activity.runOnUiThread(new AnyThinkBannerCreateTask(this, AdManager.this));
            }
        }
        
        /**
         * Posts the refresh task to the UI thread; does nothing without a current activity.
         */
        final void reloadOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkBannerRefreshTask(this));
            }
        }

        private void hideOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AdViewHideTask(this));
            }
        }

        private void showOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AdViewShowTask(this));
            }
        }
        
        /**
         * Builds the view. The ad is sized to a share of the screen: adWidth*2/refWidth of its
         * width on screens at least 1.5 times taller than wide, otherwise adHeight*2/refHeight of
         * its height. Example: 320 by 50 on a 640 by 960 reference and a 1080 by 1920 screen, with
         * dpToPx giving 960 by 150: ratio 1.78 picks width, scale = 1080*1.0/960 = 1.125, giving
         * 1080 by 168 pixels.
         */
        final void createView() {
            Activity ctx = SmartApplication.getInstance().getActivity();
            container = new FrameLayout(ctx);
            container.setBackgroundColor(Color.TRANSPARENT);
            // Stays invisible until a show task runs, even after the ad loads.
            container.setVisibility(View.INVISIBLE);

            // get a density aware size for the ad
            int tgtWidth = DensityUtil.dpToPx(ctx, (int)adWidth);
            int tgtHeight = DensityUtil.dpToPx(ctx, (int)adHeight);

            float scale;

            // scale by height or by width depending on the screen aspect ratio
            float ratio = screenHeight / screenWidth;
            // Landscape or squat screens (for example 1920 by 1080, ratio 0.56) scale by height so
            // the ad cannot get too tall; taller screens scale by width.
            if (ratio < 1.5f) {
                // use the height
                float scaleHeight = (adHeight * 2.0f) / refHeight;
                scale = (screenHeight * scaleHeight ) / tgtHeight;
            } else {
                // use the width
                float scaleWidth = (adWidth * 2.0f) / refWidth;
                scale = (screenWidth * scaleWidth ) / tgtWidth;
            }

            // scale the ad sizes
            tgtWidth *= scale;
            // The compound assignment truncates back to int: 150 * 1.125 = 168.75 becomes 168.
            tgtHeight *= scale;

            // create the banner ad
            bannerView = new a.b.a.b.h(ctx);
            bannerView.setUnitId(unitId);
            
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = tgtWidth;
            layoutParams.height = tgtHeight;

            // Centres the ad horizontally on xPos: with xPos 320 of 640 on a 1080 pixel screen and
            // a 1080 pixel ad, x = 540 - 540 = 0.
            container.setX((xPos / refWidth) * screenWidth - (tgtWidth / 2.0f));
            
            // The y axis is flipped: yPos is measured up from the bottom and the ad is centred on
            // it. With yPos 50 of 960, height 168 and screen 1920, y = 1920 - 84 - 100 = 1736.
            container.setY(screenHeight - (tgtHeight / 2.0f) - ((yPos / refHeight) * screenHeight));
            
            // The banner view goes in with the scaled pixel size; the container itself is
            // positioned by setX and setY above.
            container.addView(bannerView, layoutParams);
            
            // set the ad view
            bannerView.setBannerAdListener(this);

            // request an ad
            bannerView.a();            
        }

        /**
         * Only logs; the container's visibility is handled by show and hide.
         */
        @Override
        public void a() {
            Log.i("AdsAnyThinkBanner", "onBannerLoaded");
        }

        /**
         * get the id of the ad
         * @return the ad id
         */
        public int getId() {
            return id;
        }

        /**
         * hide the ad
         */
        public void hide() {
            // Ignored until createView has built the container, so a hide made before then is
            // dropped rather than queued.
            if (container != null) {
                if (shown) {
                    shown = false;
                    hideOnUi();
                }
            }
        }

        /**
         * show the ad
         */
        public void show() {
            // A show that arrives before createView ran is dropped, not queued; the ad stays
            // invisible until show is called again after creation.
            if (container != null) {
                if (!shown) {
                    shown = true;
                    showOnUi();
                }
            }
        }

        @Override
        public void a(a.b.b.b.a_2 adInfo) {
            
        }

        @Override
        public void a(a.b.b.b.j adError) {
            
        }

        @Override
        public void b(a.b.b.b.a_2 adInfo) {
            
        }

        /**
         * Logs the error and starts a reload timer built with this banner and the values 60000 and
         * 1000.
         */
        @Override
        public void b(a.b.b.b.j adError) {
            Log.i("AdsAnyThinkBanner", "onBannerFailed error:" + adError.a() + " " + adError.b());

            // try again later
            new AnyThinkBannerReloadTimer(this, 60000, 1000).start();
        }

        @Override
        public void c(a.b.b.b.a_2 adInfo) {
            
        }

        @Override
        public void d(a.b.b.b.a_2 adInfo) {
            
        }
        
    }

    /**
     * Native banner that sizes and places itself like BannerAd, but keeps its pixel size so
     * updatePosition can move it vertically later.
     */
    class NativeBannerAd  implements com.anythink.nativead.b.b.b_2 {

        com.anythink.nativead.b.b.h bannerView;
        FrameLayout.LayoutParams layoutParams;

        private int id;
        private float xPos;
        private float yPos;
        private float adWidth;
        private float adHeight;
        /**
         * The scaled pixel size, stored after int truncation, so updatePosition can reuse it
         * without redoing the scaling.
         */
        private float adWidthPx;
        private float adHeightPx;
        private float refWidth;
        private float refHeight;
        private float screenWidth;
        private float screenHeight;
        private String unitId;

        FrameLayout container;
        private boolean shown;

        NativeBannerAd(int id,
                       String unitId,
                       float xPos,
                       float yPos,
                       float adWidth,
                       float adHeight,
                       float refWidth,
                       float refHeight,
                       float screenWidth,
                       float screenHeight) {

            this.id = id;
            this.xPos = xPos;
            this.yPos = yPos;
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            this.refWidth = refWidth;
            this.refHeight = refHeight;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;

            // currently not being shown
            shown = false;

            this.unitId = unitId;

            // execute the callback on the UI thread
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkNativeBannerCreateTask(this, AdManager.this));
            }
        }

        final void createView() {
            Context ctx = SmartApplication.getInstance().getActivity();
            // The activity is the context here, whereas NativeAd builds its views with the
            // application context.
            container = new FrameLayout(ctx);
            container.setBackgroundColor(Color.TRANSPARENT);
            container.setVisibility(View.INVISIBLE);

            // get a density aware size for the ad
            int tgtWidth = DensityUtil.dpToPx(ctx, (int)adWidth);
            int tgtHeight = DensityUtil.dpToPx(ctx, (int)adHeight);

            float scale;

            // scale by height or by width depending on the screen aspect ratio
            float ratio = screenHeight / screenWidth;
            if (ratio < 1.5f) {
                // use the height
                float scaleHeight = (adHeight * 2.0f) / refHeight;
                scale = (screenHeight * scaleHeight ) / tgtHeight;
            } else {
                // use the width
                float scaleWidth = (adWidth * 2.0f) / refWidth;
                scale = (screenWidth * scaleWidth ) / tgtWidth;
            }

            // scale the ad sizes
            tgtWidth *= scale;
            tgtHeight *= scale;
            // Copied after the truncating multiply, so these hold the same whole-pixel values as
            // the layout params.
            adWidthPx = tgtWidth;
            adHeightPx = tgtHeight;

            // create the banner ad
            bannerView = new com.anythink.nativead.b.b.h(ctx);
            com.anythink.nativead.b.b.a_2 bannerConfig = new com.anythink.nativead.b.b.a_2();
            bannerConfig.h = com.anythink.nativead.b.b.c_2.BANNER_SIZE_AUTO;
            bannerConfig.d = Color.BLACK;
            bannerView.setBannerConfig(bannerConfig);
            bannerView.setUnitId(unitId);
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = tgtWidth;
            layoutParams.height = tgtHeight;

            // Same centring and bottom-up y as BannerAd, using the stored pixel size.
            container.setX((xPos / refWidth) * screenWidth - (adWidthPx / 2.0f));

            container.setY(screenHeight - (adHeightPx / 2.0f) - ((yPos / refHeight) * screenHeight));

            // The view is added before the listener is set and the request is made, so it is in
            // place when content arrives.
            container.addView(bannerView, layoutParams);

            // set the ad view
            bannerView.setAdListener(this);

            // request an ad
            bannerView.a(null);
        }

        /**
         * Posts the reload task to the UI thread; does nothing without a current activity.
         */
        final void reloadOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkNativeBannerReloadTask(this));
            }
        }

        private void hideOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkNativeBannerHideTask(this));
            }
        }

        private void showOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ShowAdViewTask(this));
            }
        }


        /**
         * get the id of the ad
         * @return the ad id
         */
        public int getId() {
            return id;
        }

        /**
         * hide the ad
         */
        public void hide() {
            // Does nothing until createView has set the container, so early calls are lost.
            if (container != null) {
                if (shown) {
                    shown = false;
                    hideOnUi();
                }
            }
        }

        /**
         * show the ad
         */
        public void show() {
            if (container != null) {
                if (!shown) {
                    shown = true;
                    showOnUi();
                }
            }
        }

        /**
         * update the position of the ad
         * @param yPos the new y position of the ad
         */
        public void updatePosition(float yPos) {

            // test if the view exists
            if (container == null) {
                // A move asked for before the view exists is dropped, and yPos is not stored for
                // later.
                return;
            }

            // update the position of the ad element
            float newYPos = screenHeight - (adHeightPx / 2.0f) - ((yPos / refHeight) * screenHeight);
            container.setY(newYPos);
            // Asks for a new layout pass after the move.
            container.requestLayout();
        }

        @Override
        public void onAdLoaded() {
            // Only logs, with the ad id.
            Log.i("AdsAnyThinkNativeBanner", "onAdLoaded " + id);
        }

        @Override
        public void a(a.b.b.b.a_2 adInfo) {

        }

        @Override
        public void b(a.b.b.b.a_2 adInfo) {

        }

        @Override
        public void c(a.b.b.b.a_2 adInfo) {

        }

        /**
         * Logs the id and message, then starts a reload timer built with this ad and the values
         * 60000 and 1000.
         */
        @Override
        public void b(String errorMsg) {
            Log.i("AdsAnyThinkNativeBanner", "onAdError " + id + " " + errorMsg);
            new AnyThinkNativeBannerReloadTimer(this, 60000, 1000).start();
        }

        @Override
        public void a(String description) {

        }

        @Override
        public void onAdClose() {

        }
    }

    /**
     * Full native ad: createView sets up a container, an ATNativeAdView and a renderer, and the
     * loader's callbacks hand the loaded ad to that view.
     */
    class NativeAd implements com.anythink.nativead.api.g, com.anythink.nativead.api.h {

        /**
         * the loaded native ad
         */
        private com.anythink.nativead.api.l nativeAd;

        /**
         * the native ad loader
         */
        com.anythink.nativead.api.d_2 adLoader;

        /**
         * the view that shows the native ad
         */
        private ATNativeAdView adView;

        /**
         * the renderer of the native ad view
         */
        private NativeAdRenderer renderer;

        /**
         * Null until createView runs on the UI thread; show and hide check it.
         */
        FrameLayout container;
        FrameLayout.LayoutParams layoutParams;

        private int id;
        private float xPos;
        private float yPos;
        private float adWidth;
        private float adHeight;
        private float refWidth;
        private float refHeight;
        private float screenWidth;
        private float screenHeight;
        private String unitId;

        /**
         * Records the last state asked for, so repeated show or hide calls post no duplicate
         * tasks.
         */
        private boolean shown;

        NativeAd(int id,
                 String unitId,
                 float xPos,
                 float yPos,
                 float adWidth,
                 float adHeight,
                 float refWidth,
                 float refHeight,
                 float screenWidth,
                 float screenHeight) {

            // initialize all members
            this.id = id;
            this.unitId = unitId;
            this.xPos = xPos;
            this.yPos = yPos;
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            this.refWidth = refWidth;
            this.refHeight = refHeight;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;

            // currently not being shown
            shown = false;

            // execute the creation on the UI thread
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkNativeAdCreateTask(this, AdManager.this));
            }
        }

        final void createView() {
            // Uses the application object as context rather than the activity, for both the views
            // and the loader.
            ContextWrapper context = SmartApplication.getInstance();
            container = new FrameLayout(context);
            container.setBackgroundColor(Color.TRANSPARENT);
            container.setVisibility(View.INVISIBLE);

            // get a density aware size for the ad
            int tgtWidth = DensityUtil.dpToPx(context, (int)adWidth);
            int tgtHeight = DensityUtil.dpToPx(context, (int)adHeight);

            float scale;

            // scale by height or by width depending on the screen aspect ratio
            float ratio = screenHeight / screenWidth;
            if (ratio < 1.5f) {
                // use the height
                float scaleHeight = (adHeight * 2.0f) / refHeight;
                scale = (screenHeight * scaleHeight ) / tgtHeight;
            } else {
                // use the width
                float scaleWidth = (adWidth * 2.0f) / refWidth;
                scale = (screenWidth * scaleWidth ) / tgtWidth;
            }

            // scale the ad sizes
            tgtWidth *= scale;
            tgtHeight *= scale;

            // create the native ad views
            renderer = new NativeAdRenderer(context);
            adView = new ATNativeAdView(context);

            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = tgtWidth;
            layoutParams.height = tgtHeight;

            // Same centring and bottom-up y as the banner classes.
            container.setX((xPos / refWidth) * screenWidth - (tgtWidth / 2.0f));

            container.setY(screenHeight - (tgtHeight / 2.0f) - ((yPos / refHeight) * screenHeight));

            // add the ad view
            container.addView(adView, layoutParams);

            // create the loader and request an ad
            adLoader = new com.anythink.nativead.api.d_2(context, unitId, this);
            adLoader.c();
        }

        /**
         * Posts the reload task to the UI thread; does nothing without a current activity.
         */
        final void reloadOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AnyThinkNativeAdReloadTask(this));
            }
        }

        private void hideOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new HideAdViewTask(this));
            }
        }

        private void showOnUi() {
            Activity activity = SmartApplication.getInstance().getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AdShowTask(this));
            }
        }


        /**
         * get the id of the ad
         * @return the ad id
         */
        public int getId() {
            return id;
        }

        /**
         * hide the ad
         */
        public void hide() {
            // Ignored until createView has built the container.
            if (container != null) {
                if (shown) {
                    shown = false;
                    hideOnUi();
                }
            }
        }

        /**
         * show the ad
         */
        public void show() {
            // A show that comes before creation is dropped; call it again once the view exists.
            if (container != null) {
                if (!shown) {
                    shown = true;
                    showOnUi();
                }
            }
        }

        /**
         * Takes the ad from the loader. When one is returned, it is kept in nativeAd and given
         * this listener, adView and renderer; a null result changes nothing and starts no retry.
         */
        @Override
        public void a() {
            Log.i("AdsAnyThinkNative", "onNativeAdLoaded");

            // get the loaded ad
            com.anythink.nativead.api.l ad = adLoader.a();
            if (ad != null) {
                this.nativeAd = ad;
                this.nativeAd.a(this);

                this.nativeAd.a(adView, renderer);

                this.nativeAd.e(adView);
            }
        }

        /**
         * Logs and starts a reload timer built with this ad and the values 60000 and 1000.
         */
        @Override
        public void a(a.b.b.b.j adError) {
            Log.i("AdsAnyThinkNative", "onNativeAdLoadFail error:" + adError.a() + " " + adError.b());

            // retry later
            new AnyThinkNativeAdReloadTimer(this, 60000, 1000).start();
        }

        @Override
        public void a(ATNativeAdView view, a.b.b.b.a_2 adInfo) {

        }

        @Override
        public void b(ATNativeAdView view, a.b.b.b.a_2 adInfo) {

        }

        @Override
        public void a(ATNativeAdView view) {

        }

        @Override
        public void a(ATNativeAdView view, int errorCode) {

        }

        @Override
        public void b(ATNativeAdView view) {

        }
    }

    /**
     * Renders native ad content into one layout that is inflated lazily and reused across ads.
     */
    private class NativeAdRenderer implements com.anythink.nativead.api.e_2<com.anythink.nativead.c.a.a_2> {
        View adView;
        Context context;
        int viewType;
        /**
         * Rebuilt on every bind, so it holds only the call-to-action view.
         */
        List<View> clickViews = new ArrayList<>();

        public NativeAdRenderer(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout once and reuses it afterwards. It is detached from any earlier
         * parent because Android refuses to add a view that already has one; layoutId is only
         * recorded.
         */
        @Override
        public View a(Context context, int layoutId) {
            if (adView == null) {
                adView = LayoutInflater.from(context).inflate(R.layout.native_ad_unit_test, null);
            }
            viewType = layoutId;
            if (adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            return adView;
        }

        @Override
        public void a(View view, com.anythink.nativead.c.a.a_2 ad) {

            TextView titleView = view.findViewById(R.id.tv_title);
            TextView textView = view.findViewById(R.id.tv_text);
            TextView ctaView = view.findViewById(R.id.tv_cta);
            TextView tvFrom = view.findViewById(R.id.tv_from);
            FrameLayout mediaView = view.findViewById(R.id.native_ad_media);
            // The media view's current width is passed; the returned view may be null, which
            // selects the image fallback below.
            View adMediaView = ad.getAdMediaView(mediaView, mediaView.getWidth());
            View privacyView = ad.getAdIconView();
            FrameLayout adIconView = view.findViewById(R.id.ad_icon_view);
            // A new drawee view is made on every bind; drawee views need the Fresco.initialize
            // call in initialize to have run first.
            SimpleDraweeView iconView = new SimpleDraweeView(context);
            iconView.setImageDrawable(null);
            // Without a platform icon view, the icon image is loaded from its URL into a fresh
            // drawee view. adIconView is cleared first, so each render leaves one icon.
            adIconView.removeAllViews();
            if (privacyView == null) {
                adIconView.addView(iconView);
                iconView.setImageURI(ad.getIconImageUrl());
            } else {
                adIconView.addView(privacyView);
            }
            SimpleDraweeView iconAdChoose = view.findViewById(R.id.native_ad_ad_choose);
            // The ad-choice icon is shown only when a URL exists; otherwise it takes no space.
            if (!TextUtils.isEmpty(ad.getAdChoiceIconUrl())) {
                iconAdChoose.setVisibility(View.VISIBLE);
                iconAdChoose.setImageURI(ad.getAdChoiceIconUrl());
            } else {
                iconAdChoose.setVisibility(View.GONE);
            }
            // Cleared first, so a second bind replaces the media instead of stacking it.
            mediaView.removeAllViews();
            if (adMediaView != null) {
                // For express ads the media view carries everything, so the title, text, call to
                // action, ad-choice and fallback icon views are hidden; a platform icon added
                // above stays.
                if (ad.isNativeExpress()) {
                    titleView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    ctaView.setVisibility(View.GONE);
                    iconAdChoose.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                }
                mediaView.addView(adMediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                // Without a media view, the main image is loaded from its URL into a fresh drawee
                // that fills the media frame.
                SimpleDraweeView contentImageView = new SimpleDraweeView(context);
                contentImageView.setImageURI(ad.getMainImageUrl());
                FrameLayout.LayoutParams flp;
                flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
                contentImageView.setLayoutParams(flp);
                mediaView.addView(contentImageView, flp);
            }
            titleView.setText(ad.getTitle());
            textView.setText(ad.getDescriptionText());
            ctaView.setText(ad.getCallToActionText());
            // The source label is shown only with non-empty text and is otherwise collapsed.
            if (!TextUtils.isEmpty(ad.getAdFrom())) {
                tvFrom.setText(ad.getAdFrom() == null ? "" : ad.getAdFrom());
                tvFrom.setVisibility(View.VISIBLE);
            } else {
                tvFrom.setVisibility(View.GONE);
            }
            // Cleared before adding, so repeated binds do not pile up views.
            clickViews.clear();
            clickViews.add(ctaView);
        }
    }
}
