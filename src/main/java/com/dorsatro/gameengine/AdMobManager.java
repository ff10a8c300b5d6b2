package com.dorsatro.gameengine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that owns the AdMob banners, interstitials and the single rewarded video. Every public
 * call is a no-op until initialize() has run.
 */
public class AdMobManager {
    // Objects
    private static AdMobManager instance;

    // Variables
    private boolean initialized = false;
    /**
     * These stay null until initialize(), so lookups check for null rather than the initialized
     * flag.
     */
    private List<BannerHolder> banners = null;
    /**
     * Holders are kept in the order they were added. The by-id lookups stop at the first match, so
     * a second holder with the same ad unit id can only be reached through the empty-id readiness
     * check.
     */
    private List<InterstitialHolder> interstitials = null;
    /**
     * Only one rewarded video is held; calling addRewardedVideo again replaces it.
     */
    private RewardedVideoHolder rewardedVideo = null;

    // Constructor
    private AdMobManager() {
    }

    // Create AdRequest for advertisements
    final AdRequest createAdRequest() {
        // Create ad request builder
        AdRequest.Builder adRequest = new AdRequest.Builder();

        // Add test devices
        adRequest.addTestDevice("EBB079FA3BECF22592944B7E6B270503");
        // Requests from these devices are marked as test requests.
        adRequest.addTestDevice("BC8D34616F58E0A69537904BCFBA0593");
        // Each call adds one more device to the same request's test set. The order of these calls
        // does not matter.
        adRequest.addTestDevice("88999AF20CF8D2B59BA4798B6969C8A6");
        adRequest.addTestDevice("074AB24603BA700ED1F5354A60325735");
        adRequest.addTestDevice("386CF00D81F3384215CC71E6526DBD7C");
        adRequest.addTestDevice("CD9F6980F208E39CE271BCC0FA3089BA");

        // Check personalized ads setting
        boolean consent = ConsentManager.getInstance().getConsent();

        // Check personalized ads setting
        if(!consent) {
            // Disable personalized ads
            Bundle extras = new Bundle();
            // Without consent, every request carries npa=1, which asks AdMob for non-personalized
            // ads only.
            extras.putString("npa", "1");

            // Add extras
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        // Return built ad request
        return adRequest.build();
    }

    // Initialize advertisement manager
    public synchronized void initialize(String appId) {
        // Check if advertisement manager is already initialized
        if (initialized)
            // Return to caller
            return;

        // Initialize mobile ads SDK
        MobileAds.initialize(SmartApplication.getInstance(), new InitCompleteListener(this));

        // Create advertisement holder
        this.banners = new ArrayList<>();
        // The lists are created only here, so any add before initialize() would have nowhere to
        // go. That is why the add methods return early.
        this.interstitials = new ArrayList<>();

        // The flag is set last, inside the synchronized method, so a second call returns before
        // the SDK is initialized twice.
        this.initialized = true;
    }

    // Destroy advertisement manager
    public void destroy() {
        // Check if advertisement manager is not initialized
        if (!initialized)
            // Return to caller
            return;

        // Destroy all banners
        for(BannerHolder banner : banners)
            banner.destroy();

        // Clear vectors
        this.banners.clear();
        // The interstitial holders are dropped without being torn down. Their ads may still fire
        // listener callbacks afterwards.
        this.interstitials.clear();

        // Reset objects
        this.rewardedVideo = null;
    }

    // Pause advertisement manager
    public void pause() {
        // Check if advertisement manager is not initialized
        if (!initialized)
            // Return to caller
            return;

        // Pause all banners
        for(BannerHolder banner : banners)
            banner.pause();
    }

    // Resume advertisement manager
    public void resume() {
        // Check if advertisement manager is not initialized
        if (!initialized)
            // Return to caller
            return;

        // Resume all banners
        for(BannerHolder banner : banners)
            banner.resume();
    }

    // Show rewarded video
    public void showRewardedVideo() {
        // Check if element is invalid
        if (rewardedVideo == null)
            // Return to caller
            return;

        // Show rewarded ad
        rewardedVideo.showWhenReady();
    }

    // Return instance
    public static synchronized AdMobManager getInstance() {
        // Check if instance is not valid
        if (instance == null) {
            // Create a new instance
            instance = new AdMobManager();
        }

        // Return instance
        return instance;
    }

    // Add a new banner
    public void addBanner(int id, String adUnitId, float bannerX, float bannerY,
                          float bannerWidth, float bannerHeight, float screenScaledWidth, float screenScaledHeight, float viewWidth, float viewHeight) {
        // Check if advertisement manager is not initialized
        if (!initialized)
            // Return to caller
            return;

        // Create element
        BannerHolder banner = new BannerHolder(id, adUnitId, bannerX, bannerY, bannerWidth, bannerHeight, screenScaledWidth, screenScaledHeight, viewWidth, viewHeight);

        // Add banner to vector
        banners.add(banner);
    }

    // Hide a banner
    public void hideBanner(int id) {
        // Check if element is invalid
        if(banners == null)
            // Return to caller
            return;

        // Enumerate all banners
        for(BannerHolder banner : banners) {
            // Check if banner id matches
            if(banner.getId() == id) {
                // Hide banner
                banner.hide();

                // Break required
                break;
            }
        }
    }

    // Check if interstitial ads are ready
    public boolean isInterstitialReady(String adUnitId) {
        // Check if element is invalid
        if(interstitials == null)
            // Return to caller
            return false;

        // Check if ad unit id empty
        if(adUnitId.isEmpty()) {
            // Enumerate all interstitials
            for(InterstitialHolder interstitial : interstitials) {
                // Check if interstitial ad is ready
                if(interstitial.isReady())
                    // Return success
                    return true;
            }

            // Return failure
            return false;
        }

        // Enumerate all interstitials
        for(InterstitialHolder interstitial : interstitials) {
            // Check if interstitial match
            if(interstitial.getAdUnitId().contentEquals(adUnitId))
                // Check if interstitial ad is ready
                return interstitial.isReady();
        }

        // Return failure
        return false;
    }

    // Show a banner
    public void showBanner(int id) {
        // Check if element is invalid
        if(banners == null)
            // Return to caller
            return;

        // Enumerate all banners
        for(BannerHolder banner : banners) {
            // Check if banner id matches
            if(banner.getId() == id) {
                // Show banner
                banner.show();

                // Break required
                break;
            }
        }
    }

    // Set if an interstitial will be rewarded upon inspection
    public void setInterstitialReward(String adUnitId, boolean rewardOnClose) {
        // Check if element is invalid
        if(interstitials == null)
            // Return to caller
            return;

        // Enumerate all interstitials
        for(InterstitialHolder interstitial : interstitials) {
            // Check if interstitial matches
            if(interstitial.getAdUnitId().contentEquals(adUnitId)) {
                // Set reward
                interstitial.setRewardOnClose(rewardOnClose);

                // Break required
                break;
            }
        }
    }

    // Add a new interstitial
    public void addInterstitial(String adUnitId, boolean rewardOnClose) {
        // Check if advertisement manager is not initialized
        if (!initialized)
            // Return to caller
            return;

        // Create element
        InterstitialHolder interstitial = new InterstitialHolder(adUnitId, rewardOnClose);

        // Add interstitial to vector
        interstitials.add(interstitial);
    }

    // Add a new rewarded video
    public void addRewardedVideo(String adUnitId) {
        // Check if advertisement manager is not initialized
        if (!initialized)
            // Return to caller
            return;

        // Create element
        rewardedVideo = new RewardedVideoHolder(adUnitId);
    }

    // Check if rewarded video is ready
    public boolean isRewardedVideoReady() {
        // Check if element is invalid
        if(rewardedVideo == null)
            // Return to caller
            return false;

        // Return ad status
        return rewardedVideo.isReady();
    }

    /**
     * Tracks one rewarded ad. "loaded" means an ad is loaded, and "opened" means it is on
     * screen. Loading happens only when loading, loaded and opened are all false.
     */
    class RewardedVideoHolder extends RewardedAdCallback {
        // Objects
        RewardedAd rewardedAd;
        /**
         * Set once in the constructor and never reassigned in this class.
         */
        String adUnitId;

        // Variables
        boolean loading = false;
        /**
         * Within this class, loaded is only ever cleared, when the ad opens or fails to show.
         * isReady() reports true only while it is set and opened is clear.
         */
        boolean loaded = false;
        /**
         * This is set when the ad opens and cleared on close or on failure. While it is set, no
         * reload starts.
         */
        private boolean opened = false;

        /**
         * The first load is attempted at construction. If no activity exists yet, the first
         * isReady() call starts it.
         */
        RewardedVideoHolder(String adUnitId) {
            // The id is stored before the first load is posted, so it is already set when this
            // holder is handed to the load task.
            this.adUnitId = adUnitId;

            // Load ad
            loadRewardedAd();
        }

        // Show ad immediately
        final void showRewardedAd() {
            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Show ad immediately
                rewardedAd.show(activity, this);
            }
        }

        // Event triggered when a rewarded ad is closed
        @Override
        public void onRewardedAdClosed() {
            // Check if video callback enabled
            if(CommonFunction.getInstance().getVideoCallback()) {
                // Finish video ad
                CommonFunction.onAdsVideoClosed();
            }

            // Clear opened status
            opened = false;

            // Disable focus loss behavior
            CommonFunction.getInstance().setAppSessionLock(false);

            // Restart ad routine
            loadRewardedAd();
        }

        // Event triggered when a rewarded ad fails to show
        @Override
        public void onRewardedAdFailedToShow(int errorCode) {
            // Check if video callback enabled
            if(CommonFunction.getInstance().getVideoCallback()) {
                // Process video ad failure
                CommonFunction.onAdsVideoFailed();
            }

            // Set unvalidated status
            loaded = false;
            // Clearing both flags lets the loadRewardedAd call below actually start a new load.
            opened = false;

            // Disable focus loss behavior
            CommonFunction.getInstance().setAppSessionLock(false);

            // Restart ad routine
            loadRewardedAd();
        }

        // Event triggered when a rewarded ad is opened
        @Override
        public void onRewardedAdOpened() {
            // Update status
            loaded = false;
            // Clearing loaded here means the same ad cannot be reported as ready again while it
            // is showing.
            opened = true;

            // Check if video callback enabled
            if(CommonFunction.getInstance().getVideoCallback()) {
                // Process started ad
                CommonFunction.onAdsVideoStarted();
            }
        }

        /**
         * The flags guard against starting a second load. After a failed load, loading stays true
         * until RewardedRetryTimer clears it 60 s later, so retries are spaced at least a minute
         * apart.
         */
        private void loadRewardedAd() {
            // Check if not loading
            if(!loading && !loaded && !opened) {
                // Get activity
                Activity activity = SmartApplication.getInstance().getActivity();

                // Check if activity is valid
                if (activity != null) {
                    // Start loading
                    loading = true;

                    // Execute in UI thread
                    activity.runOnUiThread(new RewardedAdLoadTask(this));
                }
            }
        }

        // Event triggered when a reward item has been successfully rewarded to the user
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Check if video callback enabled
            if(CommonFunction.getInstance().getVideoCallback()) {
                // Process video ad reward
                CommonFunction.onAdsVideoReward();
            }
        }

        /**
         * If no ad is ready, the failure callback fires at once instead of queuing the request.
         * The session lock is taken before the show is posted, and it is released in the close or
         * failure callback.
         */
        public void showWhenReady() {
            // Check if ad is ready
            if (isReady()) {
                // Get activity
                Activity activity = SmartApplication.getInstance().getActivity();

                // Check if activity is valid
                if (activity != null) {
                    // Disable focus loss behavior
                    CommonFunction.getInstance().setAppSessionLock(true);

                    // Execute in UI thread
                    activity.runOnUiThread(new RewardedShowRunnable(this));
                }
            } else {
                // Check if video callback enabled
                if(CommonFunction.getInstance().getVideoCallback()) {
                    // Process ad not ready
                    CommonFunction.onAdsVideoFailed();
                }
            }
        }

        /**
         * This is not a pure query: every call may start a background load when the holder is
         * idle.
         */
        public boolean isReady() {
            // Start loading
            loadRewardedAd();

            // Return ready status
            return loaded && !opened;
        }
    }

    /**
     * Tracks one interstitial ad unit. It is loaded -> opened -> closed, then it requests again.
     * Holders are matched by ad unit id, and the first match wins.
     */
    class InterstitialHolder extends AdListener {
        // Objects
        InterstitialAd interstitialAd;
        /**
         * Set once in the constructor. loadInterstitial applies it to every new InterstitialAd it
         * creates.
         */
        private String adUnitId;

        // Variables
        boolean loading;
        /**
         * This is true from onAdOpened until onAdClosed, and it blocks both readiness and new
         * requests.
         */
        private boolean opened;
        /**
         * True from onAdLoaded until onAdOpened or onAdFailedToLoad clears it.
         */
        private boolean loaded;
        private boolean rewardOnClose;

        /**
         * If no activity exists at construction, no load is posted and interstitialAd stays null.
         * isReady() then always returns false, and requestLoad() never starts a load for this
         * holder.
         */
        InterstitialHolder(String adUnitId, boolean rewardOnClose) {
            // Clear interstitial variables
            this.loading = false;
            // loadInterstitial sets loading to true again itself, just before loadAd is called.
            this.loaded = false;
            this.opened = false;

            // Set interstitial variables
            this.adUnitId = adUnitId;
            // When this is true, a reward callback fires on close, and readiness and failure are
            // also reported.
            this.rewardOnClose = rewardOnClose;

            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new InterstitialLoadRunnable(this, AdMobManager.this));
            }
        }

        // Return owning manager
        AdMobManager getOwner() {
            // Lets runnables outside this file build requests with the manager's consent settings.
            return AdMobManager.this;
        }

        // Load interstitial
        final void loadInterstitial() {
            // Create a new interstitial
            interstitialAd = new InterstitialAd(SmartApplication.getInstance());

            // Set interstitial ad unit id
            interstitialAd.setAdUnitId(adUnitId);

            // Set interstitial callback
            interstitialAd.setAdListener(this);

            // Set loading status
            this.loading = true;

            // Start new interstitial instance
            interstitialAd.loadAd(createAdRequest());
        }

        // Request a new ad if idle
        private void requestLoad() {
            // Check if interstitial is valid
            if (interstitialAd != null && !loading && !loaded && !opened) {
                // Get activity
                Activity activity = SmartApplication.getInstance().getActivity();

                // Check if activity is valid
                if (activity != null) {
                    // Start loading
                    loading = true;

                    // Execute in UI thread
                    activity.runOnUiThread(new InterstitialRequestRunnable(this));
                }
            }
        }

        // Event triggered when an interstitial is closed
        @Override
        public void onAdClosed() {
            // Check if reward on close is enabled
            if(rewardOnClose) {
                // Check if interstitial callback enabled
                if(CommonFunction.getInstance().getInterstitialCallback()) {
                    // Process interstitial reward
                    CommonFunction.onAdsInterstitialReward();
                }
            }

            // Check if interstitial callback enabled
            if(CommonFunction.getInstance().getInterstitialCallback()) {
                // Finish interstitial ad
                CommonFunction.onAdsInterstitialClosed();
            }

            // Clear opened status
            opened = false;

            // Disable focus loss behavior
            CommonFunction.getInstance().setAppSessionLock(false);

            // Restart ad routine
            requestLoad();
        }

        // Event triggered when an interstitial ad fails to load
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Clear loaded status
            loaded = false;

            // Schedule retry
            new InterstitialRetryTimer(this, 60000L, 1000L).start();
        }

        // Event triggered when an interstitial ad is ready
        @Override
        public void onAdLoaded() {
            // Update loading status
            this.loading = false;
            // loading and loaded change together here, so a finished load is never counted as both
            // in progress and ready. After a failed load, onAdFailedToLoad leaves loading set and
            // starts the retry timer, so requestLoad does nothing until that timer has run.
            this.loaded = true;

            // Check if reward on close is enabled
            if(rewardOnClose) {
                // Check if interstitial callback enabled
                if(CommonFunction.getInstance().getInterstitialCallback()) {
                    // Process interstitial ready
                    CommonFunction.onAdsInterstitialReady();
                }
            }
        }

        // Event triggered when an interstitial ad starts
        @Override
        public void onAdOpened() {
            // Update loaded status
            this.loaded = false;
            // Together with clearing loaded, this keeps requestLoad from starting a new load while
            // the ad is on screen. The next request waits for onAdClosed, which clears opened
            // first and then calls requestLoad.
            this.opened = true;

            // Check if interstitial callback enabled
            if(CommonFunction.getInstance().getInterstitialCallback()) {
                // Process interstitial start
                CommonFunction.onAdsInterstitialStarted();
            }
        }

        // Event triggered when an interstitial is left application (not used)
        @Override
        public void onAdLeftApplication() {
        }

        // Event triggered when an interstitial is clicked (not used)
        @Override
        public void onAdClicked() {
        }

        // Check if interstitial ad is ready
        public boolean isReady() {
            // Check if object is invalid
            if(interstitialAd == null)
                // Return failure
                return false;

            // Request a new ad if idle
            requestLoad();

            // Check if interstitial ad is ready
            return loaded && !opened;
        }

        /**
         * Used for matching, so a null id would throw in contentEquals.
         */
        public String getAdUnitId() {
            // Return ad unit id
            return this.adUnitId;
        }

        /**
         * Besides setting the flag, this also shows the ad immediately if one is loaded. If not,
         * it reports failure, but only when a reward was requested.
         */
        public void setRewardOnClose(boolean rewardOnClose) {
            // Set reward on close
            this.rewardOnClose = rewardOnClose;

            // Check if instantly usable
            if(isReady()) {
                // Get activity
                Activity activity = SmartApplication.getInstance().getActivity();

                // Check if activity is valid
                if (activity != null) {
                    // Disable focus loss behavior
                    CommonFunction.getInstance().setAppSessionLock(true);

                    // Execute in UI thread
                    activity.runOnUiThread(new InterstitialShowRunnable(this));
                }
            } else {
                // Check if reward on close is enabled
                if(rewardOnClose) {
                    // Check if interstitial callback enabled
                    if (CommonFunction.getInstance().getInterstitialCallback()) {
                        // Process interstitial failure
                        CommonFunction.onAdsInterstitialFailed();
                    }
                }
            }
        }
    }

    /**
     * One AdView inside its own transparent FrameLayout. The container is positioned in view
     * pixels from coordinates given in the game's scaled screen space.
     */
    class BannerHolder extends AdListener {
        // Objects
        FrameLayout container;
        /**
         * Created in createBannerView as WRAP_CONTENT and then overwritten with the scaled pixel
         * size. These parameters size the AdView inside the container, not the container itself.
         */
        FrameLayout.LayoutParams containerParams;
        /**
         * adView stays null until createBannerView runs, and pause(), resume() and destroy()
         * return early until then.
         */
        AdView adView;

        // Variables
        private int bannerId;
        /**
         * Passed to the AdView unchanged.
         */
        private String adUnitId;
        /**
         * x and y are the banner's center in the game's scaled screen units, with y counted from
         * the bottom. They are converted to view pixels only once, when the container is placed.
         */
        private float x;
        private float y;
        /**
         * Width and height are in dp. Exactly 300x250 selects MEDIUM_RECTANGLE, and every other
         * size is requested as BANNER.
         */
        private float width;
        private float height;
        /**
         * Scaled screen size used by the game. Both values are divisors in createBannerView, so
         * neither may be zero.
         */
        private float screenWidth;
        private float screenHeight;
        /**
         * View size in pixels. When viewHeight / viewWidth is below 1.5, the height drives the
         * scale; otherwise the width does. viewWidth is also a divisor there.
         */
        private float viewWidth;
        private float viewHeight;
        /**
         * Both hide() and show() check this flag, so a repeated call with the same request does
         * nothing.
         */
        private boolean visible;

        /**
         * The constructor only stores values. The views are built later on the UI thread, so
         * show() and hide() do nothing until that has run. With no activity, nothing is built at
         * all.
         */
        BannerHolder(int bannerId, String adUnitId, float bannerX, float bannerY, float bannerWidth, float bannerHeight, float screenScaledWidth, float screenScaledHeight, float viewWidth, float viewHeight) {
            // Set banner id
            this.bannerId = bannerId;
            this.adUnitId = adUnitId;

            this.x = bannerX;
            this.y = bannerY;

            this.width = bannerWidth;
            this.height = bannerHeight;

            this.screenWidth = screenScaledWidth;
            this.screenHeight = screenScaledHeight;

            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;

            // Reset visibility
            this.visible = false;

            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new CreateAdViewRunnable(this, AdMobManager.this));
            }
        }

        // Create banner view
        final void createBannerView() {
            // Get application instance
            SmartApplication application = SmartApplication.getInstance();

            // Create new element
            container = new FrameLayout(application);
            // The container starts invisible and is only revealed through show()/hide().
            container.setBackgroundColor(Color.TRANSPARENT);
            // INVISIBLE, unlike GONE, still keeps the container's laid-out size while it is
            // hidden.
            container.setVisibility(View.INVISIBLE);

            // Calculate DPI
            float baseWidth = DensityUtil.dpToPx(application, (int) width);
            // The width and height are cast to int dp first, so fractional sizes are truncated.
            float baseHeight = DensityUtil.dpToPx(application, (int) height);

            // Calculate aspect
            float aspect = viewHeight / viewWidth;

            // Calculate scale
            float scale;

            // Check if we need to base size on height
            if(aspect < 1.5f) {
                // Calculate scale
                scale = viewHeight * (height * 2.0f / screenHeight) / baseHeight;
            } else {
                // Calculate scale
                scale = viewWidth * (width * 2.0f / screenWidth) / baseWidth;
            }

            // Scale size
            int scaledWidth = (int)(baseWidth * scale);
            // Example: view 1080x1920 gives aspect 1.78, so width decides the scale. With width
            // 320, screenWidth 640, and baseWidth 960 px at density 3, scale = 1080*1.0/960 =
            // 1.125, which gives scaledWidth 1080.
            int scaledHeight = (int)(baseHeight * scale);

            // Get scale
            float viewScale = scaledWidth / application.getResources().getDisplayMetrics().density / this.width;

            // Create new element
            adView = new AdView(application);

            // Set ad unit ID
            this.adView.setAdUnitId(adUnitId);

            // Set banner size
            if(this.width == 300.0f && this.height == 250.0f) {
                // Check medium rectangle ad size
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            } else {
                // Check standard banner ad size
                adView.setAdSize(AdSize.BANNER);
            }

            // Scale view
            adView.setScaleX(viewScale);
            // The AdView keeps its native ad size and is only scaled visually. In the example
            // above, viewScale = 1080/3/320 = 1.125.
            adView.setScaleY(viewScale);

            // Set parameters
            this.containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // In the example above, this is 1080 px. setScaleX and setScaleY act around the view's
            // center by default, so the scaled AdView stays centered within these bounds.
            this.containerParams.width = scaledWidth;
            // With height 50 in the example, baseHeight is 150 px and scaledHeight is (int)(150 *
            // 1.125) = 168. For placement, x = 320 on a 640-wide screen gives 0.5 * 1080 - 540 =
            // 0, so the left edge sits at 0. y = 0 gives 1920 - 84 - 0 = 1836, so the bottom edge
            // sits at 1920.
            this.containerParams.height = scaledHeight;

            // Set position
            this.container.setX(x / screenWidth * viewWidth - (scaledWidth / 2.0f));
            // Game y grows upward, so it is flipped against viewHeight. Both axes are centered on
            // the given point.
            this.container.setY(viewHeight - (scaledHeight / 2.0f) - y / screenHeight * viewHeight);

            // Add view to document
            container.addView(adView, this.containerParams);

            // Set event sink
            adView.setAdListener(this);

            // Start new advertisement instance
            adView.loadAd(createAdRequest());
        }

        /**
         * Only called from hide(), after the flag is cleared. With no activity, the flag has still
         * changed but no task is posted, so the view keeps its old visibility.
         */
        private void hideView() {
            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new HideBannerViewTask(this));
            }
        }

        /**
         * Only called from show(), after the flag is set. With no activity, the flag has still
         * changed but nothing is posted.
         */
        private void showView() {
            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new AddBannerViewTask(this));
            }
        }

        // Pause all advertisements
        public void pause() {
            // Check if object is invalid
            if(adView == null)
                // Return to caller
                return;

            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new PauseBannerTask(this));
            }
        }

        // Resume all advertisements
        public void resume() {
            // Check if object is invalid
            if(adView == null)
                // Return to caller
                return;

            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new ResumeViewRunnable(this));
            }
        }

        // Event triggered when a banner is closed (not used)
        @Override
        public void onAdClosed() {
            // Nothing to do here
        }

        // Event triggered when a banner fails to load (not used)
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Nothing to do here
        }

        // Event triggered when a banner is ready (not used)
        @Override
        public void onAdLoaded() {
            // Nothing to do here
        }

        // Event triggered when a banner is opened (not used)
        @Override
        public void onAdOpened() {
            // Nothing to do here
        }

        // Event triggered when a banner is leaving the application (not used)
        @Override
        public void onAdLeftApplication() {
            // Nothing to do here
        }

        // Event triggered when a banner is clicked (not used)
        @Override
        public void onAdClicked() {
            // Nothing to do here
        }

        /**
         * The view update runs only if createBannerView has already run on the UI thread, because
         * container is null until then.
         */
        public void show() {
            // Check if container is valid and flag is clear
            if(container != null && !visible) {
                // Set flag
                visible = true;

                // Update banner view
                showView();
            }
        }

        /**
         * Ids are not checked for uniqueness. showBanner and hideBanner act only on the first
         * banner with a given id.
         */
        public int getId() {
            // Return identifier
            return bannerId;
        }

        /**
         * Mirrors show(): it acts only when the container has been built and the banner is
         * currently marked visible.
         */
        public void hide() {
            // Check if container is valid and flag is set
            if(container != null && visible) {
                // Clear flag
                visible = false;

                // Update banner view
                hideView();
            }
        }

        /**
         * Teardown is only posted here. The manager clears its banner list right after this call,
         * possibly before the posted task has run.
         */
        public void destroy() {
            // Check if object is invalid
            if(adView == null)
                // Return to caller
                return;

            // Get activity
            Activity activity = SmartApplication.getInstance().getActivity();

            // Check if activity is valid
            if (activity != null) {
                // Execute in UI thread
                activity.runOnUiThread(new DestroyBannerTask(this));
            }
        }
    }
}
