/* Stand-in for the i-mobile SDK's ad listener. Not the real SDK. */
package jp.co.imobile.sdkads.android;

import android.graphics.Bitmap;

import java.util.List;

public abstract class ImobileSdkAdListener {
    public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> list) {
    }

    public void onNativeAdImageReciveCompleted(Bitmap bitmap) {
    }

    public void onAdShowCompleted() {
    }

    public void onAdCliclkCompleted() {
    }

    public void onDismissAdScreen() {
    }

    public void onFailed(FailNotificationReason reason) {
    }

    public void onAdReadyCompleted() {
    }

    public void onAdCloseCompleted() {
    }
}
