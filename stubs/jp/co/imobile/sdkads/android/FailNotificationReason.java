/* Stand-in for the i-mobile SDK's failure reason. Not the real SDK. */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
    UNKNOWN
}
