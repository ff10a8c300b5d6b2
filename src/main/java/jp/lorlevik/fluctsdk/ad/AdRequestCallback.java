/*
 * Turns the outcome of an ad API call into results on the AdLoader it was built with. On success
 * the HTTP response goes to the loader's own handling. On failure an error code is derived, and a
 * result object is built and sent to the loader's listeners. Both paths first store the API
 * response on the loader.
 */
package jp.lorlevik.fluctsdk.ad;

import androidx.annotation.Nullable;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ad.result.AdResult;
import jp.lorlevik.fluctsdk.ad.result.AdResultBuilder;
import jp.lorlevik.fluctsdk.ad.result.AdResultType;
import jp.lorlevik.fluctsdk.ad.http.ApiClient;
import jp.lorlevik.fluctsdk.ad.http.HttpResponse;

/**
 * API レスポンス取得後に呼び出される HttpCallback
 */
class AdRequestCallback implements ApiClient.ApiCallback {
    final AdLoader request;

    AdRequestCallback(AdLoader request) {
        this.request = request;
    }

    @Override
    public void onSuccess(HttpResponse result, ApiClient.ApiResult apiResult) {
        try {
            // Stored before handleResponse runs, so it is set even if handling throws.
            request.lastResponse = apiResult.getResponse();
            request.handleResponse(result);
        } catch (Exception e) {
            // The loader is told of the failure first, then the same exception is rethrown to the
            // caller.
            request.handleError(e);
            throw e;
        }
    }

    @Override
    public void onFailure(@Nullable HttpResponse response, Exception error, ApiClient.ApiResult apiResult) {
        request.lastResponse = apiResult.getResponse();
        // 結果ステータス
        AdErrorCode errorCode = ErrorConverter.toErrorCode(response, error);
        // Only NO_ADS, which ErrorConverter gives for HTTP 204, is reported as no content; every
        // other code counts as a failed request.
        AdResultBuilder.AdResultStatus resultStatus = errorCode == AdErrorCode.NO_ADS ? AdResultBuilder.AdResultStatus.NO_CONTENT : AdResultBuilder.AdResultStatus.FAILED_REQUEST;

        // 結果の生成
        AdResult adResult = request.createAdResult(resultStatus);
        adResult.setErrorCode(errorCode);

        // The cast assumes createAdResult returns an AdResultBuilder; otherwise a
        // ClassCastException ends this path before any listener is called.
        AdResultType result = ((AdResultBuilder) adResult).build();
        request.resultListener.onResult(result);
        request.notifyResult(result);

        // listener is optional, unlike resultListener, which is called unconditionally above.
        if (request.listener != null) {
            request.listener.onError(request.adId, request.adType, errorCode);
        }
    }
}
