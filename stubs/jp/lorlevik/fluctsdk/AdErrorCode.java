/* Stand-in for the Lorlevik SDK's error codes (AdErrorCode; the mediation adapters also call it AdnetworkErrorCode / AdnetworkErrorType). Not the real SDK. */
package jp.lorlevik.fluctsdk;

public enum AdErrorCode {
	NOT_CONNECTED_TO_INTERNET, CONNECTION_TIMEOUT, NO_ADS, BAD_REQUEST, WRONG_CONFIGURATION, LOAD_FAILED,
	VIDEO_PLAY_FAILED, EXPIRED, NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, UNKNOWN
}
