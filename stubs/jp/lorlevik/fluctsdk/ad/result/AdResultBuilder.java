/* Stand-in for the Lorlevik SDK's ad result builder (AdResultBuilder). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad.result;

import org.json.JSONObject;

import jp.lorlevik.fluctsdk.AdErrorCode;

public class AdResultBuilder implements AdResult {
	public enum AdResultStatus { NO_CONTENT, FAILED_REQUEST, CREATIVE_PARSE_ERROR }

	private final AdResultStatus status;
	private AdErrorCode errorCode;
	private JSONObject json;
	private String stackTrace;

	public AdResultBuilder(AdResultStatus status) {
		this.status = status;
	}

	@Override
	public void setErrorCode(AdErrorCode errorCode) { this.errorCode = errorCode; }
	public void setJson(JSONObject json) { this.json = json; }
	public void setStackTrace(String stackTrace) { this.stackTrace = stackTrace; }

	public AdResultType build() {
		return new AdResultType(status, errorCode, json, stackTrace);
	}
}
