/*
 * Reports a creative that AdSettingsParser could not parse as a CREATIVE_PARSE_ERROR result with
 * code WRONG_CONFIGURATION. The result carries the offending JSON and the stack trace, and it goes
 * to the same two result sinks that AdRequestCallback uses.
 */
package jp.lorlevik.fluctsdk.ad;

import android.util.Log;

import androidx.annotation.Nullable;

import jp.lorlevik.fluctsdk.AdErrorCode;
import jp.lorlevik.fluctsdk.ad.result.AdResult;
import jp.lorlevik.fluctsdk.ad.result.AdResultBuilder;
import jp.lorlevik.fluctsdk.ad.result.AdResultType;

import org.json.JSONObject;

class ParseErrorCallback implements AdSettingsParser.ParseErrorListener {
    final AdLoader request;

    ParseErrorCallback(AdLoader request) {
        this.request = request;
    }

    @Override
    public void onParseError(@Nullable JSONObject json, Exception cause) {
        final AdResult parseError = request.createAdResult(AdResultBuilder.AdResultStatus.CREATIVE_PARSE_ERROR);
        parseError.setErrorCode(AdErrorCode.WRONG_CONFIGURATION);
        AdResultBuilder builder = (AdResultBuilder) parseError;
        // json is null when the array entry itself could not be read as an object.
        builder.setJson(json);
        builder.setStackTrace(Log.getStackTraceString(cause));

        AdResultType result = builder.build();
        request.resultListener.onResult(result);
        request.notifyResult(result);
    }
}
