/* Stand-in for the i-mobile SDK's native ad data (only named as a type). Not the real SDK. */
package jp.co.imobile.sdkads.android;

public class ImobileSdkAdsNativeAdData {
}
