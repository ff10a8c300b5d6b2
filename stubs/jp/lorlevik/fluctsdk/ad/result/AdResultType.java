/* Stand-in for the Lorlevik SDK's built ad result (AdResultType). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad.result;

import org.json.JSONObject;

import jp.lorlevik.fluctsdk.AdErrorCode;

public class AdResultType {
	public final AdResultBuilder.AdResultStatus status;
	public final AdErrorCode errorCode;
	public final JSONObject json;
	public final String stackTrace;

	AdResultType(AdResultBuilder.AdResultStatus status, AdErrorCode errorCode, JSONObject json, String stackTrace) {
		this.status = status;
		this.errorCode = errorCode;
		this.json = json;
		this.stackTrace = stackTrace;
	}
}
