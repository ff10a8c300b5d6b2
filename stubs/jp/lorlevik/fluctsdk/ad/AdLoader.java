/* Stand-in for the Lorlevik SDK's ad request loader (AdLoader). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ad.http.HttpResponse;
import jp.lorlevik.fluctsdk.ad.result.AdResult;
import jp.lorlevik.fluctsdk.ad.result.AdResultBuilder;
import jp.lorlevik.fluctsdk.ad.result.AdResultType;

public class AdLoader {
	interface ResultListener {
		void onResult(AdResultType result);
	}

	interface Listener {
		void onError(String adId, String adType, AdErrorCode errorCode);
	}

	String adId;
	String adType;
	HttpResponse lastResponse;
	ResultListener resultListener;
	Listener listener;

	void handleResponse(HttpResponse response) {
	}

	void handleError(Exception error) {
	}

	AdResult createAdResult(AdResultBuilder.AdResultStatus status) {
		return new AdResultBuilder(status);
	}

	void notifyResult(AdResultType result) {
	}
}
