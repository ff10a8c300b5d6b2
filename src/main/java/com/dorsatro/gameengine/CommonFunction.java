/*
 * Singleton bridge between the Cocos2d-x game and Android services. Most public methods pass their
 * arguments unchanged to manager singletons for ads, notifications, sharing, expansion-file
 * downloads and consent. Declared native methods carry events back to native code. initInstance
 * must run once: it prepares the download and notification managers, loads the cached advertising
 * ID and starts an AsyncTask that later replaces that ID in memory and in preferences. Boolean
 * flags set by the game are stored here, and only the permission flag is read inside this class.
 * The activity lifecycle methods pass resume, pause, stop and destroy on to the managers, and
 * onStop also ends the app session unless the session lock is set.
 */
package com.dorsatro.gameengine;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorsatro.secretmsg.R;
import com.dorsatro.secretmsg.SmartApplication;
import com.dorsatro.secretmsg.ShareHelper;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class CommonFunction {
    private static final String TAG = "CommonFunction";
    
    /**
     * Created lazily by getInstance. AdIdFetchTask.onPostExecute writes the fetched ID through
     * this reference, which is already set because the task is started from the instance method
     * initInstance.
     */
    private static CommonFunction _instance = null;
    /**
     * Request code given to requestPermissions and matched in onRequestPermissionsResult. Results
     * that carry any other code are ignored.
     */
    private final int REQUEST_READ_EXTERNAL_STORAGE = 1001;
    
    /**
     * Set at the end of initInstance, so repeat calls return early and never start a second ID
     * fetch.
     */
    private boolean _inited = false;
    
    /**
     * Default-preferences key under which the advertising ID is cached between launches, so it is
     * available before the fetch finishes.
     */
    private final String KEY_ADID = "ADID";
    /**
     * While true, setAppSession ignores every write, so neither the game nor onStop can change
     * _appSession.
     */
    private boolean _appSessionLock = false;
    /**
     * Starts true. onStop clears it unless the lock is set, and the game reads it back through
     * getAppSession.
     */
    private boolean _appSession = true;
    
    /**
     * Flags written by the game. Of these, only _permissionCallback is consulted here:
     * onRequestPermissionsResult checks it before calling onPermissionUpdated. The others are only
     * stored and returned by their getters.
     */
    private boolean _permissionCallback = false;
    private boolean _commonCallback = false;
    private boolean _downloadCallback = false;
    private boolean _networkCallback = false;
    private boolean _interstitialCallback = false;
    private boolean _videoCallback = false;
    
    /**
     * Advertising ID. It is empty until initInstance loads a cached value, and on a first launch
     * it stays empty until the fetch succeeds. It is also empty when the user has limited ad
     * tracking.
     */
    private String  _adid = "";
    
    private CommonFunction() {
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot create two instances.
     * The constructor does no setup, so callers must still call initInstance.
     */
    public synchronized static CommonFunction getInstance() {
        if(_instance == null) {
            _instance = new CommonFunction();
        }

        return _instance;
    }

    /**
     * Shows the message through ErrorDialogTask on the UI thread. When there is no current
     * activity, nothing is shown.
     */
    private void showNoPermissionDialog(@StringRes int msg) {
        Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ErrorDialogTask(this, activity, msg));
        }
    }

    /**
     * The synchronized method together with the _inited check stops two callers from both running
     * the setup.
     */
    public synchronized void initInstance() {
        if(_inited) {
            return;
        }
        // Starts the download manager and the notification center before any ID work. Both happen
        // only on the first call.
        ApkxDownloadManager.getInstance().markStarted();
        NotificationCenter.getInstance().initialize();

        // Loads the cached ID first, so getADID returns the last known value while the background
        // fetch is still running.
        Context context = SmartApplication.getInstance();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        _adid = preferences.getString(KEY_ADID, "");
        
        // The advertising ID lookup blocks, so it runs off the main thread; onPostExecute
        // overwrites _adid and the cached value when it succeeds.
        new AdIdFetchTask().execute();
        
        // Set last, so an exception in the steps above leaves _inited false and a later call tries
        // the setup again.
        _inited = true;
    }

    /**
     * Only the storage-permission request code with a non-empty result is handled. An empty
     * grantResults array, as from a cancelled request, is ignored. Only index 0 is checked because
     * grantPermissionReadExternal asks for a single permission.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (grantResults.length > 0 && requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
            // Reports permission code 0 with the outcome, but only when the game has enabled the
            // permission callback. The report for a denial is made before the possible dialog.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (getPermissionCallback()) {
                    onPermissionUpdated(0, true);
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (getPermissionCallback()) {
                    onPermissionUpdated(0, false);
                }

                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again. The explanatory dialog therefore appears in that case and not
                // after an ordinary denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(SmartApplication.getInstance().getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showNoPermissionDialog(R.string.permission_read_denied);
                }
            }
        }
    }

    public void showAdfurikunInterstitial(String appKey, boolean isTest) {
    }

    public void onStart() {
    }

    public void createAdfurikunInterstitial(String appKey, boolean isTest) {
    }

    public void showAdfurikunVideo() {
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it, started from the current
     * activity.
     */
    public void showWebSite(String website) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(website));
        SmartApplication.getInstance().getActivity().startActivity(intent);
    }

    /**
     * Runs the two-button dialog on the UI thread. It passes msg before title to
     * TwoButtonDialogTask, the reverse of the order used for ThreeButtonDialogTask in showAlert.
     */
    public void showYNDialog(final String title, final String msg, final String positive,
                             final String negative) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        activity.runOnUiThread(new TwoButtonDialogTask(this, activity, msg, title, positive, negative));
    }

    /**
     * Passes the host check to NetworkPingTool. initNetworkTools is the call that marks that tool
     * initialized.
     */
    public void checkNetworkConnection(String urlAddress) {
        NetworkPingTool.getInstance().checkHostName(urlAddress);
    }

    public void initNetworkTools() {
        NetworkPingTool.getInstance().markInitialized();
    }

    /**
     * The ad methods from here on pass their arguments unchanged to manager singletons. An int id
     * or String unitId chosen by the game is the key that links a create call to the later show,
     * hide, position or ready calls for the same ad.
     */
    public void createAnyThinkBanner(int id, String unitId, float xPos, float yPos,
            float adWidth, float adHeight, float refWidth, float refHeight,
            float screenWidth, float screenHeight, boolean isNative) {
        AdManager.getInstance().addAd(id, unitId, xPos, yPos,
                adWidth, adHeight, refWidth, refHeight, screenWidth, screenHeight,
                isNative);
    }

    public void createAnyThinkInterstitial(String unitId, boolean autoShow) {
        AdManager.getInstance().addInterstitial(unitId, autoShow);
    }

    public void createAnyThinkVideo(String unitId) {
        Log.d("CommonFunction", "createAnyThinkVideo common java");
        AdManager.getInstance().createRewardedVideo(unitId);
    }

    /**
     * Despite its name, this only calls setInterstitialAutoShow for the unit. Whether an ad is
     * actually displayed is decided inside AdManager.
     */
    public void showAnyThinkInterstitial(String unitId, boolean autoShow) {
        AdManager.getInstance().setInterstitialAutoShow(unitId, autoShow);
    }

    public void showAnyThinkVideo() {
        AdManager.getInstance().showRewardedVideo();
    }

    public void showAnyThinkBanner(int id) {
        AdManager.getInstance().showAd(id);
    }

    public void hideAnyThinkBanner(int id) {
        AdManager.getInstance().hideAd(id);
    }

    public void initAnyThink(String appId, String appKey) {
        AdManager.getInstance().initialize(appId, appKey);
    }

    /**
     * Moves only the vertical position of the banner registered under id. x and the size keep the
     * values given at creation.
     */
    public void changeAnyThinkNativePosY(int id, float yPos) {
        AdManager.getInstance().updateAdPosition(id, yPos);
    }

    public boolean isAnyThinkInterstitialReady(String unitId) {
        return AdManager.getInstance().isInterstitialReady(unitId);
    }

    public boolean isAnyThinkVideoReady() {
        return AdManager.getInstance().isRewardedVideoReady();
    }

    /**
     * Runs the three-button alert on the UI thread, with title before msg. When there is no
     * current activity, nothing is shown.
     */
    public void showAlert(final String title, final String msg, final String negative,
                          final String top, final String middle) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ThreeButtonDialogTask(this, activity, title, msg, negative, top, middle));
        }
    }

    /**
     * Turns on or off the onPermissionUpdated report made from onRequestPermissionsResult.
     */
    public void setPermissionCallback(boolean value) {
        _permissionCallback = value;
    }
    
    public boolean getPermissionCallback() {
        return _permissionCallback;
    }

    /**
     * Only stored. Like the network, interstitial, video and download flags, it is returned by its
     * getter and not checked anywhere else in this class.
     */
    public void setCommonCallback(boolean value) {
        _commonCallback = value;
    }

    public boolean getCommonCallback() {

        return _commonCallback;
    }

    public void setNetworkCallback(boolean callback) {
        _networkCallback = callback;
    }

    public boolean getNetworkCallback() {
        return _networkCallback;
    }

    public void setInterstitialCallback(boolean value) {
        _interstitialCallback = value;
    }

    public boolean getInterstitialCallback() {
        return _interstitialCallback;
    }

    public void setVideoCallback(boolean value) {
        _videoCallback = value;
    }

    public boolean getVideoCallback() {
        return _videoCallback;
    }

    public void logEvent(String id) {
    }

    public String getPackageName() {
        return Cocos2dxHelper.getCocos2dxPackageName();
    }

    public String getPackageVersion() {
        return Cocos2dxHelper.getVersion();
    }

    /**
     * Total device RAM in whole megabytes: totalMem divided by 1048576 (2^20) and truncated. For
     * example, 3,221,225,472 bytes gives 3072.
     */
    public int getMemorySize() {
        ActivityManager activityManager = (ActivityManager)SmartApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        return (int)(mi.totalMem / 1048576L);
    }

    /**
     * Multiplies by densityDpi/160, the baseline density, and rounds. For example, 10 dp at 480
     * dpi gives 10 × 3 = 30 px, and 10 dp at 240 dpi gives 15 px. It uses the system display
     * metrics rather than an activity's.
     */
    public int convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * (metrics.densityDpi / 160f));

    }

    /**
     * Ignored while the lock is on, so the value in place when the lock was set survives onStop.
     */
    public void setAppSession(boolean value) {
        if (_appSessionLock) {
            return;
        }
        _appSession = value;
    }    
    
    public void setAppSessionLock(boolean value) {
        _appSessionLock = value;
    }
    
    public boolean getAppSession() {
        return _appSession;
    }
    
    /**
     * Asks for READ_EXTERNAL_STORAGE with REQUEST_READ_EXTERNAL_STORAGE, so the answer arrives in
     * onRequestPermissionsResult. Without an activity nothing is requested, and no callback
     * follows.
     */
    public void grantPermissionReadExternal() {
        Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Checks the permission through the application context, so it also works when no activity is
     * current.
     */
    public boolean checkPermissionReadExternal() {
        return (ContextCompat.checkSelfPermission(SmartApplication.getInstance(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }

    public void showLoadingIndicator(String message) {
    }

    public void hideLoadingIndicator() {
    }

    public void initLoadingIndicator() {
    }

    public boolean checkExpansionFiles() {
        return ApkxDownloadManager.getInstance().hasObbFile();
    }

    public void downloadExpansionFiles() {
        ApkxDownloadManager.getInstance().startDownloadIfRequired();
    }

    public void setDownloadCallback(boolean value) {
        _downloadCallback = value;
    }

    public boolean getDownloadCallback() {
        return _downloadCallback;
    }

    /**
     * Only ConnectionResult.SUCCESS counts. Statuses that ask for an update or a repair of Play
     * services also return false.
     */
    public boolean isGoogleApiAvailable() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int statusCode = apiAvailability.isGooglePlayServicesAvailable(SmartApplication.getInstance());
        return statusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Stores the share description, message, URL and image path in ShareHelper. The later
     * showGameShare call uses them.
     */
    public void setGameShareInfo(String description, String message, String url, String imagePath) {
        ShareHelper.getInstance().setInfo(description, message, url, imagePath);
    }

    public void showGameShare() {
        ShareHelper.getInstance().showSheet();
    }

    public void showGameShareLine() {
    }

    public void showGameShareFacebook() {
    }

    public void showGameShareTwitter() {
    }

    public void showGameShareWeibo() {
    }

    public void showGameShareInstagram() {
    }

    public void showGameShareMail(String address, String subject, String body) {
        ShareHelper.getInstance().showMail(address, subject, body);
    }

    public void initGameShare() {
        ShareHelper.getInstance().init();
    }

    public void createYomobBanner(int id, String adSpotId, float visiblePosX, float visiblePosY,
                                  float invisiblePosX, float invisiblePosY, float normalWidth,
                                  float normalHeight, float cocosWidth, float cocosHeight) {
    }

    public void showYomobBanner(int id) {
    }

    public void hideYomobBanner(int id) {
    }

    public void createYomobInterstitial(String apiKey, String adSpotId, boolean autoShow) {
    }

    public void showYomobInterstitial(boolean autoShow) {
    }

    public boolean isYomobInterstitialReady() {
        return false;
    }

    public void initYomob(String apiKey) {
    }

    public void createYomobVideo(String apiKey) {
    }

    public void showYomobVideo() {
    }

    public boolean isYomobVideoReady() {
        return false;
    }

    public void showYomobTestView() {
    }

    public float getStatusBar() {
        return 0.0f;
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity. In that case nothing is started.
     */
    public void openOtherApp(String packageName) {
        Intent intent = SmartApplication.getInstance().getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            SmartApplication.getInstance().getActivity().startActivity(intent);
        }
    }

    /**
     * Matches the whole package name.
     */
    public boolean isAppInstalled(String packageName) {
        // Scans every installed package and compares names exactly with equals, stopping at the
        // first match. A null packageName never matches, so it returns false.
        PackageManager manager = SmartApplication.getInstance().getPackageManager();
        List<PackageInfo> packageInfo = manager.getInstalledPackages(0);

        boolean found = false;
        for (PackageInfo value : packageInfo) {
            if (value.packageName.equals(packageName)) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Passes the design and screen sizes along with the banner rectangle unchanged to
     * AdGenerationAds. The id is the key for showAdGenerationBanner and hideAdGenerationBanner.
     */
    public void createAdGenerationBanner(int id, String locationId, float originX,
                                         float originY, float width, float height,
                                         float designWidth, float designHeight, float screenWidth,
                                         float screenHeight, boolean usePartsResponse) {
        AdGenerationAds.getInstance().createBanner(id, locationId, originX, originY,
                width, height, designWidth, designHeight, screenWidth, screenHeight,
                usePartsResponse);
    }

    public void showAdGenerationBanner(int id) {
        AdGenerationAds.getInstance().showBanner(id);
    }

    public void hideAdGenerationBanner(int id) {
        AdGenerationAds.getInstance().hideBanner(id);
    }

    public void initAdGeneration() {
        AdGenerationAds.getInstance().initialize();
    }

    /**
     * Reads the boolean "trial_build" from the application's manifest meta-data. It returns false
     * when the key is absent or when the package lookup throws NameNotFoundException.
     */
    public boolean isTrialRelease() {
        boolean trialBuild = false;
        Context context =  SmartApplication.getInstance();
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle msg = ai.metaData;
            trialBuild = msg.getBoolean("trial_build", false);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return trialBuild;
    }

    /**
     * Compares the masked screen-size bits, so both LARGE and XLARGE count as a tablet and SMALL
     * and NORMAL do not.
     */
    public boolean isTablet() {
        Context context =  SmartApplication.getInstance();
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Same manifest lookup for "china_build". It returns false when the manifest has no meta-data,
     * lacks the key or cannot be looked up.
     */
    public boolean isChinaRelease() {
        boolean chinaBuild = false;
        Context context =  SmartApplication.getInstance();
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle msg = ai.metaData;
            chinaBuild = msg != null && msg.getBoolean("china_build", false);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return chinaBuild;
    }

    /**
     * Passes the user's consent choice to ConsentManager. initUserConsent sets that manager up.
     */
    public void setUserConsent(boolean value) {
        ConsentManager.getInstance().setConsent(value);
    }

    public void initUserConsent() {
        ConsentManager.getInstance().initialize();
    }

    public void logIAP(String itemId, String transactionId, String currency, float price,
                       String sessionId) {
    }

    public void createAppLovinBanner(int id, float visiblePosX, float visiblePosY,
                                     float invisiblePosX, float invisiblePosY, float normalWidth,
                                     float normalHeight, float cocosWidth, float cocosHeight) {
    }

    public void showAppLovinBanner(int id) {
    }

    public void hideAppLovinBanner(int id) {
    }

    public void createAppLovinInterstitial(boolean autoShow) {
    }

    public void showAppLovinInterstitial(boolean autoShow) {
    }

    public boolean isAppLovinInterstitialReady() {
        return false;
    }

    public void createAppLovinVideo() {
    }

    public void showAppLovinVideo() {
    }

    public boolean isAppLovinVideoReady() {
        return false;
    }

    public void initAppLovin() {
    }

    /**
     * spotId is the key that the later setEnabled and isReady calls use to find this entry.
     */
    public void createImobile(String spotId, boolean autoShow) {
        InterstitialAdManager.getInstance().addEntry(spotId, autoShow);
    }

    public void showImobile(String spotId, boolean autoShow) {
        InterstitialAdManager.getInstance().setEnabled(spotId, autoShow);
    }

    public boolean isImobileReady(String spotId) {
        return InterstitialAdManager.getInstance().isReady(spotId);
    }

    public void initImobile(String publisherId, String mediaId) {
        InterstitialAdManager.getInstance().init(publisherId, mediaId);
    }

    /**
     * The game sends spotId as a string, and it is parsed to an int here. A non-numeric value is
     * only logged, and no full-board entry is added.
     */
    public void createNendFullBoard(String apiKey, String spotId, boolean autoShow) {
        try {
            NendAdManager.getInstance().addFullBoard(apiKey, Integer.parseInt(spotId), autoShow);
        } catch (NumberFormatException exception) {
            Log.d(TAG, "createNendFullBoard failed, spotId is not vaild.");
        }
    }

    public void showNendFullBoard(String spotId, boolean autoShow) {
        try {
            NendAdManager.getInstance().setFullBoardAutoShow(Integer.parseInt(spotId), autoShow);
        } catch (NumberFormatException exception) {
            Log.d(TAG, "showNendFullBoard failed, spotId is not vaild.");
        }
    }

    /**
     * A non-numeric spotId does not return false directly. Instead it asks the manager about id
     * -1, so the answer is whatever the manager reports for that id.
     */
    public boolean isNendFullBoardReady(String spotId) {
        try {
            return NendAdManager.getInstance().isFullBoardReady(Integer.parseInt(spotId));
        } catch (NumberFormatException exception) {
            return NendAdManager.getInstance().isFullBoardReady(-1);
        }
    }

    public void createNendInterstitial(String apiKey, String spotId) {
        try {
            NendAdManager.getInstance().loadInterstitial(apiKey, Integer.parseInt(spotId));
        } catch (NumberFormatException exception) {
            Log.d(TAG, "createNendInterstitial failed, spotId is not vaild.");
        }
    }

    public void showNendInterstitial(boolean autoShow) {
        NendAdManager.getInstance().showInterstitial(autoShow);
    }

    public void initNend() {
        NendAdManager.getInstance().initialize();
    }

    public void initIronSource(String appKey) {
        VideoAdManager.getInstance().init(appKey);
    }

    public void createIronSourceVideo() {
        VideoAdManager.getInstance().initVideo();
    }

    public void showIronSourceVideo(String placement) {
        VideoAdManager.getInstance().showVideo(placement);
    }

    public boolean isIronSourceVideoReady() {
        return VideoAdManager.getInstance().isVideoReady();
    }

    public void createIronSourceBanner(int id, String placement, float offsetX,
                                       float offsetY, float width, float height,
                                       float baseWidth, float baseHeight, float screenWidth,
                                       float screenHeight) {
        VideoAdManager.getInstance().addBanner(id, placement,
                offsetX, offsetY, width, height,
                baseWidth, baseHeight, screenWidth, screenHeight);
    }

    public void showIronSourceBanner(int id) {
        VideoAdManager.getInstance().showBanner(id);
    }

    public void hideIronSourceBanner(int id) {
        VideoAdManager.getInstance().hideBanner(id);
    }

    public void createIronSourceInterstitial() {
        VideoAdManager.getInstance().initInterstitial();
    }

    public void showIronSourceInterstitial(String placement, boolean checkReward) {
        VideoAdManager.getInstance().showInterstitial(placement, checkReward);
    }

    public boolean isIronSourceInterstitialReady() {
        return VideoAdManager.getInstance().isInterstitialReady();
    }

    /**
     * Passes all scheduling values unchanged. tag is the key later used by isNotificationScheduled
     * and cancelNotification.
     */
    public void scheduleNotification(String message, String tag, int offsetInMin,
                                     int offsetInSec, boolean isClock, int intervalInMin) {
        NotificationCenter.getInstance()
                .scheduleNotification(message, tag, offsetInMin, offsetInSec, isClock,
                        intervalInMin);
    }

    public boolean isNotificationScheduled(String tag) {
        return NotificationCenter.getInstance().hasNotification(tag);
    }

    public String getScheduledNotifications() {
        return NotificationCenter.getInstance().describeNotifications();
    }

    public void cancelNotification(String tag) {
        NotificationCenter.getInstance().cancelNotificationByTag(tag);
    }

    public void cancelAllNotifications() {
        NotificationCenter.getInstance().cancelAllNotifications();
    }

    /**
     * Returns the notification center's result, so the game can tell whether notifications were
     * actually enabled.
     */
    public boolean registerNotification() {
        return NotificationCenter.getInstance().enableNotifications();
    }

    public void unregisterNotification() {
        NotificationCenter.getInstance().disableNotifications();
    }

    public List<Pair<String, String>> getNotificationList() {
        return NotificationCenter.getInstance().getNotifications();
    }

    public boolean checkNotificationPermission() {
        return NotificationCenter.getInstance().areNotificationsEnabled();
    }

    public void createMintegralInterstitial(String unitId, String interstitialId,
                                            boolean autoShow) {
    }

    public void showMintegralInterstitial(boolean autoShow) {
    }

    public boolean isMintegralInterstitialReady() {
        return false;
    }

    public void createMintegralVideo(String videoId) {
    }

    public void showMintegralVideo() {
    }

    public boolean isMintegralVideoReady() {
        return false;
    }

    public void createMintegralBanner(int id, String unitId, float visiblePosX,
                                      float visiblePosY, float invisiblePosX, float invisiblePosY,
                                      float normalWidth, float normalHeight, float cocosWidth,
                                      float cocosHeight) {
    }

    public void showMintegralBanner(int id) {
    }

    public void hideMintegralBanner(int id) {
    }

    public void initMintegral(String appId, String appKey) {
    }

    /**
     * May return the cached or empty value while AdIdFetchTask is still running. It changes once
     * onPostExecute stores a non-null result.
     */
    public String getADID() {
        return _adid;
    }

    /**
     * Logs the standard achieved-level app event with the level as its parameter. Nothing is
     * logged when there is no current activity.
     */
    public void logAchieveLevelEvent(String level) {
        Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
            Bundle parameters = new Bundle();
            parameters.putString(AppEventsConstants.EVENT_PARAM_LEVEL, level);
            logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, parameters);
        }
    }

    public void showAdMobTestSuite(String placementKey) {
    }

    public String getOSVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    /**
     * Caps the model name at 25 characters. A 30-character model keeps its first 25, and one of
     * exactly 25 goes through substring(0, 25) and comes back whole.
     */
    public String getModelName() {
        if (Build.MODEL.length() >= 25) {
            return Build.MODEL.substring(0, 25);
        }
        return Build.MODEL;
    }

    /**
     * Country code of the default locale. It is an empty string when the locale has no country.
     */
    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public void createAdmobBanner(int id, String unitId, float bannerX,
                                  float bannerY, float bannerWidth, float bannerHeight,
                                  float screenScaledWidth, float screenScaledHeight,
                                  float viewWidth, float viewHeight) {
        AdMobManager.getInstance().addBanner(id, unitId, bannerX, bannerY, bannerWidth,
                bannerHeight, screenScaledWidth, screenScaledHeight, viewWidth, viewHeight);
    }

    public void createAdmobInterstitial(String unitId, boolean autoShow) {
        AdMobManager.getInstance().addInterstitial(unitId, autoShow);
    }

    public void createAdmobVideo(String unitId) {
        AdMobManager.getInstance().addRewardedVideo(unitId);
    }

    public void createAdmobNative() {
    }

    /**
     * Like the other show methods here, it only passes the auto-show flag for the unit to the
     * manager's setInterstitialReward.
     */
    public void showAdmobInterstitial(String unitId, boolean autoShow) {
        AdMobManager.getInstance().setInterstitialReward(unitId, autoShow);
    }

    public void showAdmobVideo() {
        AdMobManager.getInstance().showRewardedVideo();
    }

    public void showAdmobBanner(int id) {
        AdMobManager.getInstance().showBanner(id);
    }

    public void hideAdmobBanner(int id) {
        AdMobManager.getInstance().hideBanner(id);
    }

    public void initAdmob(String appId) {
        AdMobManager.getInstance().initialize(appId);
    }

    public boolean isAdmobInterstitialReady(String unitId) {
        return AdMobManager.getInstance().isInterstitialReady(unitId);
    }

    public boolean isAdmobVideoReady() {
        return AdMobManager.getInstance().isRewardedVideoReady();
    }

    /**
     * Both spot ids must parse. The video id is parsed first, and if either value is non-numeric,
     * no entry is added and a single message is logged.
     */
    public void createNendInterstitialVideo(String videoApiKey, String videoSpotId,
                                            String fullBoardApiKey, String fullBoardSpotId,
                                            boolean autoShow) {
        try {
            NendAdManager.getInstance().addInterstitialVideo(videoApiKey,
                    Integer.parseInt(videoSpotId), fullBoardApiKey,
                    Integer.parseInt(fullBoardSpotId), autoShow);
        } catch (NumberFormatException exception) {
            Log.d(TAG, "createInterstitialVideo failed, spotId is not vaild.");
        }
    }

    public void showNendInterstitialVideo(String spotId, boolean autoShow) {
        try {
            NendAdManager.getInstance().setInterstitialVideoAutoShow(
                    Integer.parseInt(spotId), autoShow);
        } catch (NumberFormatException exception) {
            Log.d(TAG, "showNendInterstitialVideo failed, spotId is not vaild.");
        }
    }

    /**
     * Same -1 fallback as isNendFullBoardReady when spotId cannot be parsed.
     */
    public boolean isNendInterstitialVideoReady(String spotId) {
        try {
            return NendAdManager.getInstance().isInterstitialVideoReady(
                    Integer.parseInt(spotId));
        } catch (NumberFormatException exception) {
            return NendAdManager.getInstance().isInterstitialVideoReady(-1);
        }
    }

    public void initLorlevik() {
        RewardedVideoManager.getInstance().init();
    }

    public void createLorlevikVideo(String mediaId, String spotId) {
        RewardedVideoManager.getInstance().initLorlevikAd(mediaId, spotId);
    }

    public void showLorlevikVideo() {
        RewardedVideoManager.getInstance().showRewarded();
    }

    public boolean isLorlevikVideoReady() {
        return RewardedVideoManager.getInstance().isRewardAvailable();
    }

    public void createLorlevikInterstitial(String mediaId, String spotId,
                                        boolean autoShow) {
        RewardedVideoManager.getInstance().addEntry(mediaId, spotId, autoShow);
    }

    public void showLorlevikInterstitial(String spotId, boolean autoShow) {
        RewardedVideoManager.getInstance().setEnabled(spotId, autoShow);
    }

    public boolean isLorlevikInterstitialReady(String spotId) {
        return RewardedVideoManager.getInstance().isReady(spotId);
    }

    public void initAdfurikun() {
    }

    public void createAdfurikunVideo(String adId) {
    }

    public boolean isAdfurikunVideoReady() {
        return false;
    }

    public boolean isAdfurikunInterstitialReady(String id) {
        return false;
    }

    public void createAdfurikunNativeVideo(String adId, float visiblePosX, float visiblePosY,
            float invisiblePosX, float invisiblePosY, float hideWidth, float hideHeight,
            float showWidth, float showHeight) {
    }

    public void showAdfurikunNativeVideo() {
    }

    public void hideAdfurikunNativeVideo() {
    }

    /**
     * Resumes four ad managers and the download manager. onPause pauses the same ad managers but
     * not the download manager, which is told about stops in onStop instead.
     */
    public void onResume() {
        AdGenerationAds.getInstance().resume();
        AdMobManager.getInstance().resume();
        InterstitialAdManager.getInstance().resume();
        VideoAdManager.getInstance().onResume();
        ApkxDownloadManager.getInstance().onResume();
    }

    public void onPause() {
        AdGenerationAds.getInstance().pause();
        AdMobManager.getInstance().pause();
        InterstitialAdManager.getInstance().stop();
        VideoAdManager.getInstance().onPause();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Marks the session as ended, which has no effect while the lock is set, and then tells the
     * download manager.
     */
    public void onStop() {
        setAppSession(false);
        ApkxDownloadManager.getInstance().onStop();
    }

    /**
     * Tears down four ad managers when the activity is destroyed.
     */
    public void onDestroy() {
        AdGenerationAds.getInstance().destroy();
        AdMobManager.getInstance().destroy();
        InterstitialAdManager.getInstance().destroy();
        NendAdManager.getInstance().release();
    }

    /**
     * Every activity result goes to ShareHelper, whatever its request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareHelper.getInstance().handleShareResult(requestCode, resultCode, data);
    }

    /**
     * Turns every entry of the Cocos2d-x preferences file into one JSON object, keeping each
     * stored type. For example, an int score of 10 and a string name "a" become
     * {"score":10,"name":"a"}, with no guaranteed key order.
     */
    public String getSavedDataJsonString() {
        SharedPreferences preferences = SmartApplication.getInstance()
                .getActivity().getSharedPreferences(
                Cocos2dxHelper.PREFS_NAME, Cocos2dxActivity.MODE_PRIVATE);
        Map<String, ?> map = preferences.getAll();
        return new JSONObject(map).toString();
    }

    /**
     * Unix time in whole seconds. Integer division drops the milliseconds, so 12,345,678 ms
     * becomes 12,345.
     */
    public long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    // Reads the advertising ID off the main thread and caches it in the default preferences.
    static class AdIdFetchTask extends AsyncTask<Void, Void, String> {

        /**
         * Called from initInstance through execute, so the blocking lookup happens on a background
         * thread.
         */
        @Override
        protected String doInBackground(Void... voids) {

            // Any failure leaves adIdInfo null, which keeps the cached ID.
            AdvertisingIdClient.Info adIdInfo = null;
            try {
                adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                        SmartApplication.getInstance());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adIdInfo == null) {
                return null;
            }
            // Separates the two outcomes. null means no ID info could be read at all, while ""
            // means the info was read but tracking is limited, so the real ID is withheld.
            String id = "";
            if (adIdInfo != null && !adIdInfo.isLimitAdTrackingEnabled()) {
                id = adIdInfo.getId();
            }

            return id;
        }

        @Override
        protected void onPostExecute(String id) {
            // Runs on the main thread after doInBackground returns.
            super.onPostExecute(id);
            if (id == null) {
                return;
            }

            CommonFunction commonFunction = CommonFunction._instance;
            commonFunction._adid = id;
            Log.d(TAG, "adid " + id);

            Context context = SmartApplication.getInstance();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Persists even an empty ID (limited ad tracking), which replaces the cached value.
            preferences.edit().putString(commonFunction.KEY_ADID, id).apply();
        }
    }

    /**
     * Declared native: their implementations come from native code loaded at runtime, and calling
     * one before that library is loaded throws UnsatisfiedLinkError.
     */
    public static native void onAdsInterstitialStarted();
    public static native void onAdsInterstitialFailed();
    public static native void onAdsInterstitialReady();
    public static native void onAdsInterstitialReward();
    public static native void onAdsInterstitialClosed();

    public static native void onAdsVideoStarted();
    public static native void onAdsVideoFailed();
    public static native void onAdsVideoReady();
    public static native void onAdsVideoClosed();
    public static native void onAdsVideoReward();

    public static native void onDownloadProgressUpdated(long doneSize,
                                                        long totalSize, long speedInBytes, float p);
    public static native void onDownloadStateChanged(int state);

    public static native void onCommonCallback(String key, String param);
    public static native void onNetworkConnection(boolean value, String urlAddress);
    /**
     * onRequestPermissionsResult sends permissionCode 0 for the storage permission.
     */
    public static native void onPermissionUpdated(int permissionCode, boolean granted);

    public static native void onClickYes();
    public static native void onClickNo();
}
