/*
 * Static helpers that read app, carrier, network, storage and user-agent facts from Android system
 * services, returning an empty string rather than null when a value is unavailable. The user agent
 * is cached in one volatile static field that either of two initializers fills: one for worker
 * threads, one for the UI thread. Until either has run, getUserAgent falls back to a fixed SDK
 * string.
 */
package jp.lorlevik.fluctsdk.ad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import java.io.File;

/**
 * DeviceInfo
 */
@SuppressWarnings("WeakerAccess")
public class DeviceInfo {

    /**
     * Private so the class is used only through its static methods.
     */
    private DeviceInfo() {

    }

    public static String getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        String appVersion = "";
        // A missing package or a null versionName both leave the result as an empty string.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.versionName != null) {
                appVersion = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return appVersion;
    }

    public static String getMobileCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telephonyManager.getNetworkOperator();
        // The operator string is the 3-digit MCC followed by the MNC, e.g. "44010" gives "440"
        // here; shorter strings give an empty result.
        if (networkOperator.length() < 3) {
            return "";
        }
        return networkOperator.substring(0, 3);
    }

    public static String getMobileNetworkCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telephonyManager.getNetworkOperator();
        // Needs more than 3 characters since the MNC follows the MCC; "44010" gives "10", while
        // exactly "440" gives an empty string.
        if (networkOperator.length() <= 3) {
            return "";
        }
        return networkOperator.substring(3);
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Only a connected active network reports a type name; no manager, no active network
            // or a disconnected one all yield an empty string.
            if (networkInfo != null && networkInfo.isConnected()) {
                String typeName = networkInfo.getTypeName();
                if (typeName != null) {
                    return typeName;
                }
            }
        }
        return "";
    }

    /**
     * Shared by both initializers; volatile so the unsynchronized null check sees a value written
     * by another thread.
     */
    private static volatile String userAgent = null;

    /**
     * Workerスレッドから呼び出す
     * Android 4.2未満では動作しない
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @WorkerThread
    public static void initUserAgent(Context context) {
        // Double-checked locking: the outer check skips the lock once a value is set, and the
        // inner one stops two waiting threads from both assigning.
        if (null == userAgent) {
            synchronized (DeviceInfo.class) {
                // The runtime SDK check repeats the annotation's requirement; on older releases
                // userAgent stays null and getUserAgent returns the fallback.
                if (null == userAgent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    try {
                        userAgent = WebSettings.getDefaultUserAgent(context);
                    } catch (Exception e) {
                        // Any failure stores the fixed fallback, so later calls to either
                        // initializer do nothing.
                        userAgent = "LorlevikSDK.7.2.1";
                    }
                }
            }
        }
    }

    /**
     * メインスレッドから呼び出す
     */
    @UiThread
    public static void initUserAgentFromWebView(Context context) {
        if (null == userAgent) {
            synchronized (DeviceInfo.class) {
                if (null == userAgent) {
                    try {
                        // Creating a WebView needs the UI thread, which is why this variant is
                        // marked @UiThread.
                        userAgent = new WebView(context).getSettings().getUserAgentString();
                    } catch (Exception e) {
                        userAgent = "LorlevikSDK.7.2.1";
                    }
                }
            }
        }
    }

    /**
     * @return free storage size in GB.
     */
    @WorkerThread
    public static float getFreeStorageGb() {
        final File path = Environment.getDataDirectory();
        final StatFs stat = new StatFs(path.getPath());
        final long blockSize = stat.getBlockSize();
        final long availableBlocks = stat.getAvailableBlocks();

        // Computed in float; e.g. 4096-byte blocks × 3,000,000 available = 12,288,000,000 bytes,
        // which the division below turns into about 11.4441 GB.
        final float bytesAvailable = (float) blockSize * availableBlocks; // Bytes
        final float storageGB = bytesAvailable / (1024 * 1024 * 1024);
        // Rounds to two decimals: 11.4441 × 100 = 1144.41, rounded to 1144, divided back to 11.44.
        return Math.round(storageGB * 100) / 100F; // Round2decimal
    }

    public static String getFreeStorageText() {
        // Concatenation gives the float's default string form, e.g. "11.44".
        return getFreeStorageGb() + "";
    }

    public static String getUserAgent() {
        // Before any initializer has run, the fixed SDK string is returned instead of null.
        return (userAgent != null) ? userAgent : "LorlevikSDK.7.2.1";
    }
}
