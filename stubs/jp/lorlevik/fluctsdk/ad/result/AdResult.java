/* Stand-in for the Lorlevik SDK's ad result (AdResult). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad.result;

import jp.lorlevik.fluctsdk.AdErrorCode;

public interface AdResult {
	void setErrorCode(AdErrorCode errorCode);
}
