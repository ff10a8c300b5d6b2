/*
 * Places AdGeneration banner and native ads over the game at positions given in design
 * coordinates. The outer singleton keeps a list of AdViewHolder slots: createBanner adds one,
 * showBanner and hideBanner act on the first slot with a matching id, and pause, resume and
 * destroy fan out to every slot. Each holder maps its design-space origin and size to screen
 * pixels, builds an ADG view, and serves as that view's listener, turning a received native ad
 * into a hand-built card. View work is handed to the current activity's runOnUiThread, so the
 * public methods only set flags and post tasks, and a task is dropped while no activity is set.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.secretmsg.SmartApplication;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.ADGSettings;
import com.socdm.d.adgeneration.nativead.ADGInformationIconView;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that owns the AdGeneration ad slots. Every public method except showBanner and hideBanner
 * does nothing until initialize() has run. Those two check slots == null instead, which is null
 * only before initialize().
 */
public class AdGenerationAds {

	 /**
	  * One ad slot. It holds the design-space geometry passed to createBanner, the computed scale,
	  * and the shown, paused and parts-response flags. createAdView registers it as the ADG view's
	  * listener, so load results come back here.
	  */
	 class AdViewHolder extends ADGListener {
		/**
		 * Ad container
		 */
		FrameLayout container;
		private String locationId;
		private int slotId;
		/**
		 * Center of the banner in design units. The setX and setY math in createAdView counts
		 * originX from the left and originY from the bottom.
		 */
		private float originY;
		private float originX;
		/**
		 * Requested banner size in dp. buildNativeAdView also uses it, multiplied by scale, as the
		 * size of the native card.
		 */
		private float widthDp;
		private float heightDp;
		/**
		 * Reference resolution that origins and sizes are expressed against; screenWidth and
		 * screenHeight are the real pixel size they are mapped onto.
		 */
		private float designWidth;
		private float designHeight;
		private float screenWidth;
		private float screenHeight;
		/**
		 * Starts at 1 and createAdView replaces it once; every native-card size and text size is
		 * multiplied by it.
		 */
		private float scale;
		private boolean shown;
		private boolean usePartsResponse;
		/**
		 * Set by pause and cleared by unpause; onFailedToReceiveAd reads it so a paused slot is
		 * not restarted.
		 */
		private boolean paused;
		ADG adView;
		/**
		 * Exact pixel size from createAdView, used when adding adView to the container.
		 */
		FrameLayout.LayoutParams containerParams;

		/**
		 * Only stores values here; the real size and position are computed later in createAdView
		 * from these inputs.
		 */
		AdViewHolder(final int id, final String location, final float oX, final float oY, final float w, final float h, final float dW, final float dH, final float sW, final float sH, final boolean usePartsResponse) {
			slotId = id;
			locationId = location;
			originY = oY;
			originX = oX;
			widthDp = w;
			heightDp = h;
			designWidth = dW;
			designHeight = dH;
			screenWidth = sW;
			screenHeight = sH;
			scale = 1f;
			this.usePartsResponse = usePartsResponse;
			shown = false;
			paused = false;
			// Layout is posted to the UI thread. With no activity nothing is built and adView
			// stays null, so pause, unpause, show, hide and stop all return early.
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null) {
				activity.runOnUiThread(new CreateBannerTask(this, AdGenerationAds.this));
			}
		}

		final void createAdView() {
			final ContextWrapper appContext = SmartApplication.getInstance();
			container = new FrameLayout(appContext);
			container.setBackgroundColor(Color.TRANSPARENT);
			// The container starts invisible, and this method never attaches it to a parent.
			container.setVisibility(FrameLayout.INVISIBLE);
			final float fixedWidth = DensityUtil.dpToPx(appContext, (int) widthDp);
			final float fixedHeight = DensityUtil.dpToPx(appContext, (int) heightDp);
			final float ratio = screenHeight / screenWidth;
			// Screens less than 1.5 times as tall as wide are sized by height, taller ones by
			// width. In the chosen branch, realHeight or realWidth ends up near screen size times
			// 2*dp/design size, whatever fixedWidth is. Example: a 1080x1920 screen gives a ratio
			// of 1.78, so the width branch runs. With widthDp 320, designWidth 1280 and fixedWidth
			// 960, scale = 1080*(640/1280)/960 = 0.5625 and realWidth = 540.
			if (ratio < 1.5f) {
				scale = screenHeight * ((heightDp * 2f) / designHeight) / fixedHeight;
			} else {
				scale = screenWidth * ((widthDp * 2f) / designWidth) / fixedWidth;
			}
			// The int casts truncate toward zero, so pixel sizes can fall up to one pixel short of
			// the exact product.
			final int realWidth = (int) (fixedWidth * scale);
			final int realHeight = (int) (fixedHeight * scale);
			// Converts the pixel width back to dp and derives the ad's own scale from it. In the
			// example with density 3, sizeW is 180 and adScale is 0.5625. heightDp 50 then gives
			// sizeH 28.125, which setAdFrameSize rounds up to 29, so the frame keeps the
			// widthDp:heightDp aspect.
			final float density = appContext.getResources().getDisplayMetrics().density;
			final float sizeW = realWidth / density;
			final float adScale = sizeW / widthDp;
			final float sizeH = heightDp * adScale;
			final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			params.width = realWidth;
			params.height = realHeight;
			containerParams = params;
			// The origin is the banner's center: x maps design units to screen pixels and then
			// moves left by half the width. Example: originX 640 with designWidth 1280 on a 1080
			// screen gives 540 - 270 = 270.
			container.setX(originX / designWidth * screenWidth - realWidth / 2f);
			// Y is flipped so originY counts up from the bottom. originY 0 puts the center on the
			// bottom edge, and originY equal to designHeight puts it on the top edge.
			container.setY(screenHeight - realHeight / 2f - originY / designHeight * screenHeight);
			adView = new ADG(appContext);
			adView.setLocationId(locationId);
			adView.setAdListener(this);
			// Rounding up with ceil keeps the FREE frame from coming out smaller than the scaled
			// size.
			adView.setAdFrameSize(ADG.AdFrameSize.FREE.setSize((int) Math.ceil(sizeW), (int) Math.ceil(sizeH)));
			adView.setAdScale(adScale);
			adView.setReloadWithVisibilityChanged(false);
			adView.setUsePartsResponse(usePartsResponse);
			adView.setInformationIconViewDefault(false);
			// Test mode follows a boolean debug_build meta-data entry in the app manifest. A
			// missing bundle, a missing key or a failed lookup leaves it false.
			boolean debugMode = false;
			try {
				final ApplicationInfo applicationInfo = appContext.getPackageManager()
						.getApplicationInfo(appContext.getPackageName()
								, PackageManager.GET_META_DATA);
				debugMode = applicationInfo.metaData != null
						&& applicationInfo.metaData.getBoolean("debug_build", false);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			adView.setEnableTestMode(debugMode);
			// The WRAP_CONTENT values given to the params constructor were overwritten above, so
			// adView gets exactly realWidth by realHeight.
			container.addView(adView, containerParams);
		}

		/**
		 * Each of these four helpers posts one task to the UI thread and drops it when no activity
		 * is set. Callers change their flags before calling them.
		 */
		private void hideOnUi() {
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null) {
				activity.runOnUiThread(new HideBannerTask(this));
			}
		}

		private void showOnUi() {
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null) {
				activity.runOnUiThread(new ShowBannerTask(this));
			}
		}

		private void startOnUi() {
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null) {
				activity.runOnUiThread(new StartPlayerTask(this));
			}
		}

		private void stopOnUi() {
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null) {
				activity.runOnUiThread(new StopPlayerTask(this));
			}
		}

		/**
		 * paused is set before posting, so a load failure reported in between will not restart the
		 * slot. The pause is posted whether or not the slot is shown.
		 */
		public void pause() {
			if (adView == null) {
				return;
			}
			paused = true;
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity != null) {
				activity.runOnUiThread(new PausePlayerTask(this));
			}
		}

		/**
		 * Posts StartPlayerTask without checking shown, and never posts ShowBannerTask.
		 */
		public void unpause() {
			if (adView == null) {
				return;
			}
			paused = false;
			startOnUi();
		}

		/**
		 * The shown flag makes repeat calls no-ops and is what lets hide() act.
		 */
		public void show() {
			if (adView == null) {
				return;
			}
			if (shown) {
				return;
			}
			// Start is posted before show. runOnUiThread either runs a task at once or queues it
			// on the same UI thread, so the two run in that order.
			shown = true;
			startOnUi();
			showOnUi();
		}

		/**
		 * Standard ads need no handling here; only the Object overload below builds views.
		 */
		@Override
		public void onReceiveAd() {
		}

		@Override
		public void onFailedToReceiveAd(final ADGConsts.ADGErrorCode adgErrorCode) {
			// NO_AD, EXCEED_LIMIT and NEED_CONNECTION end the attempt without a retry. Any other
			// error restarts loading through startOnUi, unless the slot has no view or is paused.
			switch (adgErrorCode) {
				case NO_AD:
				case EXCEED_LIMIT:
				case NEED_CONNECTION:
					return;
				default:
					break;
			}
			if (adView == null) {
				return;
			}
			if (paused) {
				return;
			}
			startOnUi();
		}

		@Override
		public void onReceiveAd(final Object o) {
			// Without an activity the native ad is dropped, because both the card and its click
			// binding use the activity.
			final Activity activity = SmartApplication.getInstance().getActivity();
			if (activity == null) {
				return;
			}
			// Only ADGNativeAd results are handled. This object becomes a listener only in
			// createAdView, after adView and container exist.
			if (o instanceof ADGNativeAd) {
				final ADGNativeAd ad = (ADGNativeAd) o;
				final FrameLayout nativeAdView = buildNativeAdView(ad, activity);
				// The click event is bound twice: here on the whole card with the activity, and
				// inside buildNativeAdView on the inner column with the passed context.
				ad.setClickEvent(activity, nativeAdView, null);
				adView.setAutomaticallyRemoveOnReload(nativeAdView);
				final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT
						, LinearLayout.LayoutParams.WRAP_CONTENT
				);
				container.addView(nativeAdView, params);
			}
		}

		@Override
		public void onClickAd() {
		}

		/**
		 * The id passed to createBanner; showBanner and hideBanner match on it.
		 */
		public int getId() {
			return slotId;
		}

		/**
		 * Acts only on a slot that show() has marked shown.
		 */
		public void hide() {
			if (adView == null) {
				return;
			}
			if (!shown) {
				return;
			}
			// shown is cleared first, so a second hide does nothing and a later show works again;
			// hide is then posted before stop.
			shown = false;
			hideOnUi();
			stopOnUi();
		}

		/**
		 * Posts a stop without touching shown. A slot stopped by destroy therefore still counts as
		 * shown, and a later show() returns early.
		 */
		public void stop() {
			if (adView == null) {
				return;
			}
			stopOnUi();
		}

		/**
		 * Build native ad view
		 *
		 * @param ad the {@code ADGNativeAd}
		 * @return the ad view
		 */
		private FrameLayout buildNativeAdView(final ADGNativeAd ad, final Context context) {
			// The card is a white frame holding a vertical column widthDp by heightDp. Its four
			// rows are 34, 30, 154 and 32 dp, 250 dp in all, each scaled through the local dpToPx.
			// Placeholder texts stay unless the ad supplies that field.
			FrameLayout adLayout = new FrameLayout(context);
			adLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			adLayout.setBackgroundColor(Color.WHITE);

			LinearLayout ADGNativeAdContainer = new LinearLayout(context);
			ADGNativeAdContainer.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(context, (int) widthDp), dpToPx(context, (int) heightDp)));
			ADGNativeAdContainer.setOrientation(LinearLayout.VERTICAL);
			adLayout.addView(ADGNativeAdContainer);

			//Header layout(advertise,title icon)
			RelativeLayout header_layout = new RelativeLayout(context);
			header_layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(context, 34)));
			ADGNativeAdContainer.addView(header_layout);
			//ad icon image
			ImageView imgIcon = new ImageView(context);
			// Generated ids let the RelativeLayout rules below refer to the icon and title.
			imgIcon.setId(View.generateViewId());
			RelativeLayout.LayoutParams paramsImgIcon = new RelativeLayout.LayoutParams(dpToPx(context, 30), dpToPx(context, 30));
			paramsImgIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			paramsImgIcon.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
			paramsImgIcon.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			paramsImgIcon.setMargins(dpToPx(context, 4), dpToPx(context, 4), 0, 0);
			imgIcon.setLayoutParams(paramsImgIcon);
			header_layout.addView(imgIcon);
			// Images are fetched asynchronously and only when the ad supplies them, so the
			// ImageView starts empty.
			if (ad.getIconImage() != null) {
				new ImageDownloadTask(new BitmapViewCallback(this, imgIcon)).execute(ad.getIconImage().getUrl());
			}

			//ad title text
			TextView advTitle = new TextView(context);
			advTitle.setId(View.generateViewId());
			advTitle.setText("Title");
			advTitle.setTextColor(Color.BLACK);
			advTitle.setTextSize(12f * scale);
			RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			paramsTitle.addRule(RelativeLayout.ALIGN_TOP, imgIcon.getId());
			// START/END rules follow layout direction and LEFT/RIGHT do not; setting both pairs
			// places the view on either rule set.
			paramsTitle.addRule(RelativeLayout.END_OF, imgIcon.getId());
			paramsTitle.addRule(RelativeLayout.RIGHT_OF, imgIcon.getId());
			paramsTitle.setMargins(dpToPx(context, 4),0,dpToPx(context, 4),0);
			advTitle.setLayoutParams(paramsTitle);
			header_layout.addView(advTitle);
			if (ad.getTitle() != null) {
				// limitLines runs only when real text arrives, so the placeholder keeps the
				// default line settings.
				limitLines(advTitle,1);
				advTitle.setText(ad.getTitle().getText());
			}

			//advertise text
			TextView advText = new TextView(context);
			advText.setId(View.generateViewId());
			advText.setText("Sponsored");
			advText.setTextColor(Color.rgb(218, 218, 218));
			advText.setTextSize(10f * scale);
			RelativeLayout.LayoutParams paramsAdv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT , RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Sits under the title: bottom-aligned with the icon and starting where the title
			// starts.
			paramsAdv.addRule(RelativeLayout.ALIGN_BOTTOM, imgIcon.getId());
			paramsAdv.addRule(RelativeLayout.ALIGN_START , advTitle.getId());
			paramsAdv.addRule(RelativeLayout.ALIGN_LEFT , advTitle.getId());
			advText.setLayoutParams(paramsAdv);
			header_layout.addView(advText);


			//description layout
			RelativeLayout description_layout = new RelativeLayout(context);
			description_layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(context, 30)));
			ADGNativeAdContainer.addView(description_layout);

			//description text
			TextView descText = new TextView(context);
			descText.setId(View.generateViewId());
			descText.setText("Description");
			descText.setTextColor(Color.rgb(218, 218, 218));
			descText.setTextSize(11f * scale);
			RelativeLayout.LayoutParams paramsDesc = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			paramsDesc.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM , RelativeLayout.TRUE);
			paramsDesc.addRule(RelativeLayout.ALIGN_PARENT_END,RelativeLayout.TRUE);
			paramsDesc.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
			paramsDesc.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
			paramsDesc.addRule(RelativeLayout.ALIGN_PARENT_START,RelativeLayout.TRUE);
			paramsDesc.setMargins(dpToPx(context,4),0,dpToPx(context,4),0);
			descText.setLayoutParams(paramsDesc);
			description_layout.addView(descText);
			if (ad.getDesc() != null) {
				limitLines(descText,2);
				descText.setText(ad.getDesc().getValue());
			}

			//content
			RelativeLayout content_layout = new RelativeLayout(context);
			content_layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,  dpToPx(context, 154)));
			ADGNativeAdContainer.addView(content_layout);

			ImageView imgMedia = new ImageView(context);
			imgMedia.setId(View.generateViewId());
			RelativeLayout.LayoutParams paramsMedia = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			paramsMedia.setMargins(dpToPx(context, 4), 0, dpToPx(context, 4), 0);
			imgMedia.setLayoutParams(paramsMedia);
			imgMedia.setAdjustViewBounds(true);
			// FIT_CENTER with adjustViewBounds keeps the whole main image visible, in its own
			// aspect ratio, inside the 154 dp row.
			imgMedia.setScaleType(ImageView.ScaleType.FIT_CENTER);
			content_layout.addView(imgMedia);
			if (ad.getMainImage() != null) {
				new ImageDownloadTask(new BitmapViewCallback(this, imgMedia)).execute(ad.getMainImage().getUrl());
			}

			//information icon
			ADGInformationIconView infoIcon = new ADGInformationIconView(context, ad);
			// The information icon is placed over the top-right corner of the main image; it is
			// added after the image, so RelativeLayout draws it on top.
			RelativeLayout.LayoutParams paramsInfo = new RelativeLayout.LayoutParams(dpToPx(context,30), dpToPx(context, 30));
			paramsInfo.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
			paramsInfo.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			paramsInfo.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			infoIcon.setLayoutParams(paramsInfo);
			content_layout.addView(infoIcon);


			//footer layout
			RelativeLayout footer_layout = new RelativeLayout(context);
			footer_layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(context, 32)));
			ADGNativeAdContainer.addView(footer_layout);

			//advertise text
			TextView advTextLast = new TextView(context);
			advTextLast.setId(View.generateViewId());
			advTextLast.setText("Sponsored");
			advTextLast.setTextColor(Color.rgb(218, 218, 218));
			advTextLast.setTextSize(10f * scale);
			RelativeLayout.LayoutParams paramsAdvLast = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dpToPx(context, 14));
			paramsAdvLast.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			paramsAdvLast.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
			paramsAdvLast.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM , RelativeLayout.TRUE);
			paramsAdvLast.setMargins(dpToPx(context,4),0,0,dpToPx(context,10));
			advTextLast.setLayoutParams(paramsAdvLast);
			footer_layout.addView(advTextLast);

			//CTA text
			TextView CTAText = new TextView(context);
			CTAText.setId(View.generateViewId());
			CTAText.setText("Install Now");
			CTAText.setTextColor(Color.rgb(11, 144, 255));
			CTAText.setTextSize(14f*scale);
			CTAText.setTypeface(Typeface.DEFAULT_BOLD);
			// The CTA is a fixed 114 by 26 dp box at the bottom right, with text centered by both
			// gravity and text alignment.
			RelativeLayout.LayoutParams paramsCTA = new RelativeLayout.LayoutParams(dpToPx(context, 114), dpToPx(context, 26));
			paramsCTA.addRule(RelativeLayout.ALIGN_PARENT_END , RelativeLayout.TRUE);
			paramsCTA.addRule(RelativeLayout.ALIGN_PARENT_RIGHT , RelativeLayout.TRUE);
			paramsCTA.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM ,RelativeLayout.TRUE);
			paramsCTA.setMargins(0,0,dpToPx(context, 4),dpToPx(context,4));
			CTAText.setGravity(Gravity.CENTER);

			CTAText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

			CTAText.setLayoutParams(paramsCTA);
			footer_layout.addView(CTAText);
			// Both the CTA object and its value must be non-null; otherwise Install Now stays.
			if (ad.getCtatext() != null && ad.getCtatext().getValue() != null) {
				limitLines(CTAText,1);
				CTAText.setText(ad.getCtatext().getValue());
			}

			//Ad click event on the content container
			ad.setClickEvent(context, ADGNativeAdContainer, null);

			//CTA button background
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.WHITE);
			shape.setCornerRadius(15);
			// The stroke color is read back from the CTA text color set earlier, so changing that
			// color also changes the border. The radius of 15 and stroke of 3 are raw pixels and
			// ignore scale.
			shape.setStroke(3, CTAText.getTextColors().getDefaultColor());
			CTAText.setBackground(shape);

			return adLayout;
		}

		/**
		 * Multiplies by scale as well as density, then rounds to nearest by adding 0.5 before
		 * truncating. Example: 30 dp at scale 0.5625 and density 3 gives 50.625 + 0.5, which
		 * becomes 51 px.
		 */
		private int dpToPx(final Context context, final int dp) {
			float density = context.getResources().getDisplayMetrics().density;
			return (int) ((dp * scale * density) + 0.5f);
		}

		/**
		 * Turns off single-line mode so the max-lines limit governs wrapping, then ellipsizes at
		 * the end.
		 */
		private void limitLines(final TextView view, final int lines) {
			view.setSingleLine(false);
			view.setMaxLines(lines);
			view.setEllipsize(TextUtils.TruncateAt.END);
		}

	}

	/**
	 * Set once by initialize and never cleared, so the initialize body runs only once for the
	 * singleton.
	 */
	private boolean initialized = false;
	/**
	 * Every slot created, in creation order; lookups return the first id match.
	 */
	private List<AdViewHolder> slots = null;
	private static AdGenerationAds instance;

	private AdGenerationAds() {
	}

	/**
	 * Lazily creates the single instance; synchronized so two first callers cannot create two.
	 */
	public static synchronized AdGenerationAds getInstance() {
		if (instance == null) {
			instance = new AdGenerationAds();
		}
		return instance;

	}

	/**
	 * Synchronized and idempotent; geolocation is turned off in ADGSettings before the slot list
	 * exists.
	 */
	public synchronized void initialize() {
		if (initialized) {
			return;
		}
		ADGSettings.setGeolocationEnabled(false);
		slots = new ArrayList<>();
		initialized = true;

	}

	/**
	 * Only posts a stop for each slot. The slots stay in the list, initialized stays true, and no
	 * view is removed here.
	 */
	public void destroy() {
		if (!initialized) {
			return;
		}
		for (final AdViewHolder holder : slots) {
			holder.stop();
		}

	}

	/**
	 * Every slot is paused, shown or not.
	 */
	public void pause() {
		if (!initialized) {
			return;
		}
		for (final AdViewHolder holder : slots) {
			holder.pause();
		}

	}

	/**
	 * Restarts every slot, hidden ones included, since unpause does not check shown.
	 */
	public void resume() {
		if (!initialized) {
			return;
		}
		for (final AdViewHolder holder : slots) {
			holder.unpause();
		}

	}

	/**
	 * There is no check for an existing id: a duplicate id is added, but showBanner and hideBanner
	 * only ever reach the first slot with that id.
	 */
	public void createBanner(final int id, final String locationId, float originX, float originY, float w, float h, float dW, float dH, float sW, float sH, boolean usePartsResponse) {
		if (!initialized) {
			return;
		}
		final AdViewHolder slot = new AdViewHolder(id, locationId, originX, originY, w, h, dW, dH, sW, sH, usePartsResponse);
		// The list only grows. hideBanner hides a slot but keeps it, so showBanner can bring it back.
		slots.add(slot);
	}

	/**
	 * Linear scan that stops at the first match; an unknown id does nothing.
	 */
	public void showBanner(final int id) {
		if (slots == null) {
			return;
		}
		for (final AdViewHolder holder : slots) {
			if (holder.getId() == id) {
				holder.show();
				return;
			}
		}
	}

	/**
	 * Same first-match lookup as showBanner.
	 */
	public void hideBanner(final int id) {
		if (slots == null) {
			return;
		}
		for (final AdViewHolder holder : slots) {
			if (holder.getId() == id) {
				holder.hide();
				return;
			}
		}
	}

}
