package jp.lorlevik.fluctsdk.ad;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ad.http.HttpResponse;

/**
 * Maps a failed HTTP exchange to an AdErrorCode. The exception type is checked before the status
 * code, so a timeout is reported as CONNECTION_TIMEOUT even when a 204 response object is present.
 */
class ErrorConverter {
    static AdErrorCode toErrorCode(@Nullable HttpResponse response, Exception error) {
        if (error instanceof UnknownHostException) {
            return AdErrorCode.NOT_CONNECTED_TO_INTERNET;
        } else if (error instanceof SocketTimeoutException) {
            return AdErrorCode.CONNECTION_TIMEOUT;
        }

        // Without a response, any other exception becomes UNKNOWN.
        if (response == null) {
            return AdErrorCode.UNKNOWN;
        }

        if (response.getStatusCode() == HttpURLConnection.HTTP_NO_CONTENT) {
            return AdErrorCode.NO_ADS;
        } else if (response.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
            return AdErrorCode.BAD_REQUEST;
        }
        
        // Any status other than 204 or 400, e.g. 500, is UNKNOWN.
        return AdErrorCode.UNKNOWN;
    }
}
