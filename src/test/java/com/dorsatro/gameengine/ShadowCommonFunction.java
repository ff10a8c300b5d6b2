package com.dorsatro.gameengine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game's native library: gives CommonFunction's natives a body that records each
 * call, e.g. "onAdsVideoReady" or "onNetworkConnection true example.com".
 */
@Implements(CommonFunction.class)
public class ShadowCommonFunction {
    /**
     * Static, so every call to a native lands in this one list in call order. Synchronized so that
     * adds from other threads don't race with the test's reads.
     */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    /**
     * The name is followed by each argument's toString, separated by spaces. For example,
     * ("onPermissionUpdated", 0, true) gives "onPermissionUpdated 0 true", and a null argument
     * appears as "null".
     */
    private static void record(String name, Object... args) {
        StringBuilder call = new StringBuilder(name);
        for (Object arg : args) {
            call.append(' ').append(arg);
        }
        calls.add(call.toString());
    }

    @Implementation protected static void onAdsInterstitialStarted() { record("onAdsInterstitialStarted"); }
    @Implementation protected static void onAdsInterstitialFailed() { record("onAdsInterstitialFailed"); }
    @Implementation protected static void onAdsInterstitialReady() { record("onAdsInterstitialReady"); }
    @Implementation protected static void onAdsInterstitialReward() { record("onAdsInterstitialReward"); }
    @Implementation protected static void onAdsInterstitialClosed() { record("onAdsInterstitialClosed"); }
    @Implementation protected static void onAdsVideoStarted() { record("onAdsVideoStarted"); }
    @Implementation protected static void onAdsVideoFailed() { record("onAdsVideoFailed"); }
    @Implementation protected static void onAdsVideoReady() { record("onAdsVideoReady"); }
    @Implementation protected static void onAdsVideoClosed() { record("onAdsVideoClosed"); }
    @Implementation protected static void onAdsVideoReward() { record("onAdsVideoReward"); }

    @Implementation
    protected static void onDownloadProgressUpdated(long doneSize, long totalSize, long speedInBytes, float p) {
        record("onDownloadProgressUpdated", doneSize, totalSize, speedInBytes, p);
    }

    @Implementation protected static void onDownloadStateChanged(int state) { record("onDownloadStateChanged", state); }
    @Implementation protected static void onCommonCallback(String key, String param) { record("onCommonCallback", key, param); }
    @Implementation protected static void onNetworkConnection(boolean value, String urlAddress) { record("onNetworkConnection", value, urlAddress); }
    @Implementation protected static void onPermissionUpdated(int permissionCode, boolean granted) { record("onPermissionUpdated", permissionCode, granted); }
    @Implementation protected static void onClickYes() { record("onClickYes"); }
    @Implementation protected static void onClickNo() { record("onClickNo"); }
}
