package jp.lorlevik.fluctsdk.ad;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdNetwork 情報を含む AdResponse を parse するクラス
 */
class AdSettingsParser {
    interface ParseErrorListener {
        /**
         * parse が失敗したときにコールバックされる
         * 失敗したライン（またはオブジェクト）、原因を含む Exception が与えられる
         * もし parse エラー時にエラーフローを挟み込むのなら、これをオブジェクトを解析し情報を flow に送る
         * @param jsonObject parse に失敗した Json
         * @param cause parse error の原因
         */
        void onParseError(@Nullable JSONObject jsonObject, Exception cause);
    }

    private final LorlevikRewardedVideoSettings settings;

    @Nullable
    private ParseErrorListener errorListener;

    AdSettingsParser(LorlevikRewardedVideoSettings settings) {
        this.settings = settings;
    }

    /**
     * ClassName の妥当性をチェックする
     * @param className className
     * @return ClassName が妥当な場合は true、そうでない場合は false
     */
    private boolean isValidClassName(String className) {
        LorlevikRewardedVideoSettings.AdNetwork[] adNetworks = LorlevikRewardedVideoSettings.AdNetwork.values();
        for (LorlevikRewardedVideoSettings.AdNetwork adNetwork : adNetworks) {
            if (className.equals(adNetwork.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * parse を行う
     * parse 出来ないようなケースは JSONException を送出する
     * 一部が parse 出来ないようなケースは onParseError を ErrorListener を通して送出する
     * @param json parse 元となる json string
     * @return parse の結果生成されたオブジェクト
     * @throws JSONException 異常なフォーマットの場合に送出
     */
    AdConfiguration2 parse(String json) throws JSONException {
        JSONObject creativeJo = new JSONObject(json);
        return buildResponse(
                creativeJo.getBoolean("ignore_local_settings"),
                creativeJo.getBoolean("opportunity_based"),
                creativeJo.getJSONArray("creatives")
        );
    }

    // creatives の処理
    private AdConfiguration2 buildResponse(boolean ignoreLocalSettings, boolean opportunityBased, JSONArray jsonArray) {
        List<MediationConfig> adNetworks = new ArrayList<>();

        for (int i = 0, l = jsonArray.length(); i < l; i++) {
            // アダプター設定の解析
            JSONObject jo = null;
            try {
                jo = jsonArray.getJSONObject(i);
                if (!isValidClassName(jo.getString("class_name"))) {
                    throw new JSONException("invalid class_name");
                }
                adNetworks.add(MediationConfig.fromJson(jo));
            } catch (JSONException e) {

                if (errorListener != null) {
                    errorListener.onParseError(jo, e);
                }
            }
        }

        List<MediationConfig> filteredAdNetwork;

        // AdNetwork のフィルタリング処理
        if (!ignoreLocalSettings) {
            filteredAdNetwork = new ArrayList<>();
            for (MediationConfig adNetwork : adNetworks) {
                if (settings.isAllowedClassName(adNetwork.getClassName())) {
                    filteredAdNetwork.add(adNetwork);
                }
            }
        } else {
            filteredAdNetwork = adNetworks;
        }

        return new AdConfiguration2(ignoreLocalSettings, opportunityBased, filteredAdNetwork);
    }

    void setErrorListener(ParseErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
