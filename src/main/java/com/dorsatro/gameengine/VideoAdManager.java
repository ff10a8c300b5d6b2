/*
 * Manages banner slots, a rewarded-video listener and an interstitial listener for the activity
 * held by SmartApplication, passing work to a.g.c classes. init must run first: before it,
 * addBanner, initVideo and initInterstitial return without effect, and the show, hide and
 * readiness methods return quietly while their objects are null. View creation, listener
 * registration and ad shows are posted with runOnUiThread. State flags are set on the calling
 * thread first, so repeated calls are filtered before any task runs. The two listeners update
 * their flags from callbacks, hold the CommonFunction session lock while an ad plays, and report
 * outcomes through CommonFunction when its callback switch is on.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dorsatro.secretmsg.SmartApplication;

import java.util.ArrayList;
import java.util.List;

public class VideoAdManager {
	private static VideoAdManager instance;

	private VideoAdManager() {}

	/**
	 * Synchronized, so concurrent first calls still share one lazily created instance.
	 */
	public static synchronized VideoAdManager getInstance() {
		if (instance == null)
			instance = new VideoAdManager();
		return instance;
	}

	/**
	 * Runs once; later calls return at once. Without an activity the two a.g.c calls are skipped,
	 * yet the list is created and initialized is set, so a later init will not retry them.
	 */
	public synchronized void init(String appKey) {
		if (initialized)
			return;

		Activity activity = SmartApplication.getInstance().getActivity();
		if (activity != null) {
			a.g.c.X.a(activity, appKey);
			a.g.c.c.b_2.a(activity);
		}
		banners = new ArrayList<>();
		initialized = true;
	}

	/**
	 * Acts on the first banner with a matching id only. An unknown id, or a call before init while
	 * banners is null, does nothing.
	 */
	public void showBanner(int id) {
		if (banners == null) return;
		for (BannerAd banner : banners) {
			if (banner.getId() == id) {
				banner.show();
				break;
			}
		}
	}

	/**
	 * False until initInterstitial has run; otherwise the listener's isReady answers and may also
	 * post a load.
	 */
	public boolean isInterstitialReady() {
		if (interstitialListener == null) return false;
		return interstitialListener.isReady();
	}

	public boolean isVideoReady() {
		if (videoListener == null) return false;
		return videoListener.isReady();
	}

	/**
	 * onPause and onResume pass the current activity to a.g.c.X only after init, and skip the call
	 * when there is no activity.
	 */
	public void onPause() {
            if (!initialized) return;
            Activity activity = SmartApplication.getInstance().getActivity();
		if (activity != null)
			a.g.c.X.a(activity);
	}

	public void onResume() {
            if (!initialized) return;
            Activity activity = SmartApplication.getInstance().getActivity();
		if (activity != null)
			a.g.c.X.b(activity);
	}

	/**
	 * Null until init, which is why showBanner and hideBanner check it first.
	 */
	private List<BannerAd> banners = null;
	private boolean initialized = false;
	/**
	 * Both listeners stay null until their init methods run, and each later init call replaces the
	 * listener along with its flags.
	 */
	private InterstitialAdListener interstitialListener = null;
	private VideoAdListener videoListener = null;

    /**
     * One positioned banner slot. State: shown is set by show and cleared by hide; bannerView is
     * non-null once created.
     */
    class BannerAd implements a.g.c.g.b_2 {
        FrameLayout container;
        FrameLayout.LayoutParams layoutParams;

        /**
         * Offsets are in base units, with baseWidth by baseHeight mapped onto screenWidth by
         * screenHeight pixels. width and height go to dpToPx as dp.
         */
        BannerAd(int id, String placement, float offsetX, float offsetY, float width, float height, float baseWidth, float baseHeight, float screenWidth, float screenHeight) {
            this.id = id;
            this.placement = placement;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.width = width;
            this.height = height;
            this.baseWidth = baseWidth;
            this.baseHeight = baseHeight;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            shown = false;
            // A height of exactly 50 selects a.g.c.B.a; any other height selects a.g.c.B.c.
            adSize = height == 50 ? a.g.c.B.a : a.g.c.B.c;
            scale = 1f;
            Activity activity = SmartApplication.getInstance().getActivity();
            // Container creation is posted, so container and layoutParams are still null when the
            // constructor returns. With no activity nothing is posted and they stay null.
            if (activity != null)
			activity.runOnUiThread(new CreateBannerContainerRunnable(this, VideoAdManager.this));
        }

        public int getId() {
            return id;
        }

        /**
         * Worked example: a landscape 1920x1080 screen, base 1280x720, a 320x50 dp banner, and
         * dpToPx giving 640 and 100. The ratio 0.5625 is below 1.5, so the height branch applies:
         * fitScale = 1080*(100/720)/100 = 1.5, giving 960x150 px. Screens taller than 1.5 times
         * their width use the width branch.
         */
        void createContainer() {
            ContextWrapper context = SmartApplication.getInstance();
		container = new FrameLayout(context);
		container.setBackgroundColor(Color.TRANSPARENT);
            container.setVisibility(View.INVISIBLE);
            // Sizes are cut to whole dp before conversion, so 320.7 converts as 320.
            float widthPx = DensityUtil.dpToPx(context, (int) width);
            float heightPx = DensityUtil.dpToPx(context, (int) height);
            // Scale the banner to the design resolution along the limiting screen axis
            float fitScale = (screenHeight/ screenWidth) < 1.5f ? ((screenHeight * ((height * 2) / baseHeight)) / heightPx) : ((screenWidth * ((width * 2) / baseWidth)) / widthPx);
            int scaledWidth = (int) (widthPx * fitScale);
            int scaledHeight = (int) (heightPx * fitScale);
            // offsetX is the banner centre from the left: offsetX 640 gives 0.5*1920 - 480 = 480
            // px for the left edge.
            container.setX(((offsetX / baseWidth) * screenWidth) - (scaledWidth / 2f));
            // offsetY is the centre measured up from the bottom: offsetY 36 gives 1080 - 75 - 54 =
            // 951 px for the top edge.
            container.setY(screenHeight - (scaledHeight / 2f) - ((offsetY / baseHeight) * screenHeight));
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = scaledWidth;
            layoutParams.height = scaledHeight;
            // Scale factor for the banner view relative to its dp width: at density 2, 960 / 2 /
            // 320 = 1.5.
            scale = scaledWidth / context.getResources().getDisplayMetrics().density / width;
        }

        /**
         * Relies on createContainer having run, because it adds the view to container with
         * layoutParams and applies scale. It does nothing without an activity and makes this slot
         * the view's listener.
         */
        void createBannerView() {
            Activity activity = SmartApplication.getInstance().getActivity();
		if (activity != null) {
			bannerView = a.g.c.X.a(activity, adSize);
			bannerView.setScaleX(scale);
			bannerView.setScaleY(scale);
			bannerView.setBannerListener(this);
			container.addView(bannerView, layoutParams);
			a.g.c.X.a(bannerView, placement);
		}
        }

        /**
         * Reverses createBannerView; clearing bannerView is what lets show act again.
         */
        void destroyBannerView() {
            container.removeView(bannerView);
            a.g.c.X.a(bannerView);
            bannerView = null;
        }

        /**
         * Only acts while shown is set, so a hide with no show pending does nothing.
         */
        public void hide() {
            // A hide issued while bannerView is still null returns here, leaving shown set.
            if (bannerView == null) return;
            if (!shown) return;
            // shown is cleared on the caller's thread before the task runs, so a second hide in
            // between returns early.
            shown = false;
            Activity activity = SmartApplication.getInstance().getActivity();
		if (activity != null)
			activity.runOnUiThread(new HideAdViewRunnable(this));
        }

        /**
         * Ignored once a view exists or a show is pending, so repeated calls post at most one
         * task.
         */
        public void show() {
            if (bannerView != null) return;
            if (shown) return;
            // Set before posting, so a second show before the task runs is ignored.
            shown = true;
            Activity activity = SmartApplication.getInstance().getActivity();
		if (activity != null)
			activity.runOnUiThread(new ShowAdViewRunnable(this));
        }

        /**
         * a() and b() are no-op overrides; only the error callback acts.
         */
        @Override
        public void a() {
        }

        @Override
        public void b() {
        }

        /**
         * A load failure hides the banner and clears shown, which lets a later show start again.
         */
        @Override
        public void a(a.g.c.d.b_2 error) {
            hide();
        }

        private int id;
        private String placement;
        private a.g.c.aa bannerView;
        private boolean shown;
        private a.g.c.B adSize;
        private float offsetX;
        private float offsetY;
        private float width;
        private float height;
        private float baseWidth;
        private float baseHeight;
        private float screenWidth;
        private float screenHeight;
        private float scale;
    }

    /**
     * Does nothing before initVideo; otherwise the listener either posts the show or reports
     * failure.
     */
    public void showVideo(String placement) {
            if (videoListener == null) return;
            videoListener.show(placement);
    }

	/**
	 * Requires init. The new listener reports not ready until its posted registration has run.
	 */
	public void initVideo() {
            if (!initialized) return;
            videoListener = new VideoAdListener();
	}

	class VideoAdListener implements a.g.c.g.Y {
		VideoAdListener() {
			Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null)
				activity.runOnUiThread(new RegisterVideoListenerRunnable(this, VideoAdManager.this));
		}

		/**
		 * isReady stays false until registered is set here.
		 */
		final void register() {
			registered = true;
			a.g.c.X.a(this);
		}

		/**
		 * When ready but no activity exists, nothing is posted and nothing is reported.
		 */
		public void show(String placement) {
			if (isReady()) {
				Activity activity = SmartApplication.getInstance().getActivity();
				if (activity != null) {
                            // The lock is taken before posting and released by the close or
                            // show-failure callbacks.
                            CommonFunction.getInstance().setAppSessionLock(true);
                            activity.runOnUiThread(new ShowVideoRunnable(this, placement));
				}
			} else {
				if (CommonFunction.getInstance().getVideoCallback())
					CommonFunction.onAdsVideoFailed();
			}
		}

		/**
		 * Ready means registered, a video reported available, and none playing; videoPlaying is
		 * set on open and cleared on close or show failure.
		 */
		public boolean isReady() {
			if (!registered) return false;
			return videoReady && !videoPlaying;
		}

		/**
		 * true sets videoReady and notifies readiness; false only clears the flag, with no
		 * notification.
		 */
		@Override
		public void a(boolean available) {
			Log.d("AdsIronSrcVideo", "onRewardedVideoAvailabilityChanged available: " + available);
			if (available) {
				videoReady = true;
				if (CommonFunction.getInstance().getVideoCallback())
							CommonFunction.onAdsVideoReady();
			} else {
				videoReady = false;
			}
		}

		/**
		 * Notifies failure, then clears videoPlaying and releases the lock taken in show.
		 */
		@Override
		public void c(a.g.c.d.b_2 error) {
			Log.d("AdsIronSrcVideo", "onRewardedVideoAdShowFailed error: " + error);
			if (CommonFunction.getInstance().getVideoCallback())
				CommonFunction.onAdsVideoFailed();
			videoPlaying = false;
			CommonFunction.getInstance().setAppSessionLock(false);
		}

		/**
		 * The reward notification goes out before the closed one, each gated on the video callback
		 * switch; then the lock is released.
		 */
		@Override
		public void onRewardedVideoAdClosed() {
			if (CommonFunction.getInstance().getVideoCallback())
				CommonFunction.onAdsVideoReward();
			if (CommonFunction.getInstance().getVideoCallback())
				CommonFunction.onAdsVideoClosed();
			videoPlaying = false;
			CommonFunction.getInstance().setAppSessionLock(false);
		}

		/**
		 * isReady is false from here until close or failure.
		 */
		@Override
		public void onRewardedVideoAdOpened() {
			videoPlaying = true;
			if (CommonFunction.getInstance().getVideoCallback())
				CommonFunction.onAdsVideoStarted();
		}

		@Override
		public void a(a.g.c.f.l placement) {
		}

		@Override
		public void b(a.g.c.f.l placement) {
		}

		private boolean videoReady;
		private boolean videoPlaying;
		private boolean registered;
	}

	/**
	 * Requires init. The slot is appended at once, while its container is built later on the UI
	 * thread. Ids are not checked for duplicates, and lookups reach only the first match.
	 */
	public void addBanner(int id, String placement, float offsetX, float offsetY, float width, float height, float baseWidth, float baseHeight, float screenWidth, float screenHeight) {
            if (!initialized) return;
            BannerAd ad = new BannerAd(id, placement, offsetX, offsetY, width, height, baseWidth, baseHeight , screenWidth, screenHeight);
            banners.add(ad);
	}

	public void hideBanner(int id) {
            if (banners == null) return;
            for (BannerAd banner : banners) {
                if (banner.getId() == id) {
                    banner.hide();
                    break;
                }
            }
        }

    /**
     * Does nothing before initInterstitial. checkReward decides whether a close sends a reward
     * notification and whether failures are reported.
     */
    public void showInterstitial(String placement, boolean checkReward) {
        if (interstitialListener == null) return;
        interstitialListener.show(placement, checkReward);
    }

	public void initInterstitial() {
            if (!initialized) return;
            interstitialListener = new InterstitialAdListener();
	}

	/**
	 * Flag rules: loading covers a request in flight plus the one-minute cooldown after a(error).
	 * ready is set by a() and cleared by d() or the error callbacks. showing lasts from d() to b()
	 * or b(error). rewardPending holds the checkReward of the latest show call.
	 */
	class InterstitialAdListener implements a.g.c.g.o {
            InterstitialAdListener() {
			Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null)
			activity.runOnUiThread(new StartInterstitialTask(this, VideoAdManager.this));
            }

            /**
             * Runs through StartInterstitialTask. loading is set before a.g.c.X.b(), so an isReady
             * in the meantime does not post a LoadInterstitialTask.
             */
            final void start() {
                registered = true;
                a.g.c.X.a(this);
                loading = true;
                a.g.c.X.b();
            }

            public void show(String placement, boolean checkReward) {
                // Stored even when nothing is ready, so it always reflects the latest call.
                rewardPending = checkReward;
                if (isReady()) {
                    Activity activity = SmartApplication.getInstance().getActivity();
                    if (activity != null) {
                        CommonFunction.getInstance().setAppSessionLock(true);
                        activity.runOnUiThread(new ShowInterstitialTask(this, placement));
                    }
                } else {
                    // Without checkReward, an unready interstitial is dropped silently.
                    if (rewardPending) {
                        if (CommonFunction.getInstance().getInterstitialCallback())
                            CommonFunction.onAdsInterstitialFailed();
                    }
                }
            }

            /**
             * Posts a load only when registered, idle, holding no ready ad, not showing and with
             * an activity. loading is set before posting, so repeated checks post one task.
             */
            public void loadIfNeeded() {
                if (!registered) return;
                if (loading) return;
                if (ready) return;
                if (showing) return;
                Activity activity = SmartApplication.getInstance().getActivity();
                if (activity != null) {
                    loading = true;
                    activity.runOnUiThread(new LoadInterstitialTask(this));
                }
            }

            // Also starts a new load when no interstitial is available
            public boolean isReady() {
                if (!registered) return false;
                loadIfNeeded();
                return ready && !showing;
            }

			/**
			 * Ends loading, marks ready and notifies if the interstitial callback switch is on.
			 */
			@Override
			public void a() {
				loading = false;
				ready = true;
				if (CommonFunction.getInstance().getInterstitialCallback())
					CommonFunction.onAdsInterstitialReady();
			}

			/**
			 * The reward is notified only if the last show asked for it, before the closed
			 * notification. The lock is then released, and since d() cleared ready, a new load is
			 * requested.
			 */
			@Override
			public void b() {
				if (rewardPending) {
					if (CommonFunction.getInstance().getInterstitialCallback())
						CommonFunction.onAdsInterstitialReward();
				}
				if (CommonFunction.getInstance().getInterstitialCallback())
					CommonFunction.onAdsInterstitialClosed();
				showing = false;
				CommonFunction.getInstance().setAppSessionLock(false);
				loadIfNeeded();
			}

			/**
			 * Clears ready and showing, releases the lock and tries a load, which loadIfNeeded
			 * skips while loading is still set.
			 */
			@Override
			public void b(a.g.c.d.b_2 error) {
				if(rewardPending) {
					if (CommonFunction.getInstance().getInterstitialCallback())
						CommonFunction.onAdsInterstitialFailed();
				}
				ready = false;
				showing = false;
				CommonFunction.getInstance().setAppSessionLock(false);
				loadIfNeeded();
			}

			@Override
			public void e() {
			}

			@Override
			public void c() {
			}

			/**
			 * The shown ad is used up, so ready is cleared and showing blocks loading until close
			 * or failure.
			 */
			@Override
			public void d() {
				ready = false;
				showing = true;
				if (CommonFunction.getInstance().getInterstitialCallback())
					CommonFunction.onAdsInterstitialStarted();
			}

			/**
			 * loading is left as it was, so loadIfNeeded refuses until the timer's onFinish clears
			 * it. The timer starts no load itself; the next attempt waits for a later isReady,
			 * show or close.
			 */
			@Override
			public void a(a.g.c.d.b_2 error) {
				ready = false;
				// Keep loading blocked for one minute before the next attempt
				new InterstitialCooldownTimer(this, 60 * 1000,1000).start();
			}

            private boolean rewardPending;
            boolean loading;
            private boolean ready;
            private boolean showing;
            private boolean registered;
	}
}
