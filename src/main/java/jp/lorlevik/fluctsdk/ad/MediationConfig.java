/*
 * Holds the settings for one mediated ad network, built from a single creative JSON object.
 * fromJson reads the common fields, then fills a string map of network parameters whose layout
 * depends on the class name. RewardedVideoAdapter later uses the class name to pick the custom
 * event and passes getParams to it for loading.
 */
package jp.lorlevik.fluctsdk.ad;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;
import jp.lorlevik.fluctsdk.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationConfig {
    private final String className;
    private final int priority;
    private final int loadOrder;
    private final String adId;
    private final String appKey;
    private final String secretKey;
    private final String extraKey;
    /**
     * Network-specific key/value settings; the map built in fromJson is stored as given, not
     * copied.
     */
    private final Map<String, String> params;

    MediationConfig(String className, int priority, int loadOrder, String adId, String appKey, String secretKey, String extraKey, final Map<String, String> params) {
        this.className = className;
        this.priority = priority;
        this.loadOrder = loadOrder;
        this.adId = adId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.extraKey = extraKey;
        this.params = params;
    }

    /**
     * Create instance from JSON
     * @param adNetwork AdNetwork json data
     * @return new MediationConfig instance
     * @throws JSONException if a required value is missing
     */
    static MediationConfig fromJson(JSONObject adNetwork) throws JSONException {
        // Any missing or mistyped required field throws JSONException, which AdSettingsParser
        // catches to skip this creative, report it and go on with the rest.
        String className = adNetwork.getString("class_name");
        int priority = adNetwork.getInt("priority");
        int loadOrder = adNetwork.getInt("load_order");
        String adId = adNetwork.getString("");
        String appKey = adNetwork.getJSONObject("").getString("");
        String secretKey = adNetwork.getJSONObject("").getString("");
        String extraKey = adNetwork.getJSONObject("").getString("");
        Map<String, String> params = new HashMap<>();
        // For this network the data object must contain app_id, zone_id and an all_zone_ids array;
        // the array is collapsed into a single all_zone_ids_processed string.
        if (className.equals(LorlevikRewardedVideoSettings.AdNetwork.AD_COLONY.getValue())) {
            JSONObject data = adNetwork.getJSONObject("data");
            params.put("app_id", data.getString("app_id"));
            params.put("zone_id", data.getString("zone_id"));
            List<String> zoneIds = new LinkedList<>();
            JSONArray jsonArray = data.getJSONArray("all_zone_ids");
            // Elements are read in array order, so the joined string keeps the server's zone
            // order.
            for (int i = 0; i < jsonArray.length(); i++) {
                zoneIds.add(jsonArray.getString(i));
            }
            params.put("all_zone_ids_processed", StringUtils.join("", zoneIds));
        } else if (className.equals(LorlevikRewardedVideoSettings.AdNetwork.AD_CORSA.getValue())) {
            JSONObject data = adNetwork.getJSONObject("data");
            params.put("app_id", data.getString("app_id"));
            params.put("zone_id", data.getString("zone_id"));
            List<String> zoneIds = new LinkedList<>();
            JSONArray jsonArray = data.getJSONArray("all_zone_ids");
            for (int i = 0; i < jsonArray.length(); i++) {
                zoneIds.add(jsonArray.getString(i));
            }
            params.put("all_zone_ids_processed", StringUtils.join("", zoneIds));
        } else {
            // Other networks copy every entry of data under its own key; the data object is looked
            // up again for each key.
            Iterator<String> keys = adNetwork.getJSONObject("data").keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, adNetwork.getJSONObject("data").getString(key));
            }

            if (className.equals(LorlevikRewardedVideoSettings.AdNetwork.APP_LOVIN.getValue())) {
                // Written after the copy, so it replaces any sdk_key the data object carried.
                params.put("sdk_key", "");
            }
        }
        return new MediationConfig(className, priority, loadOrder, adId, appKey, secretKey, extraKey, params);
    }

    public String getClassName() {
        return className;
    }

    public int getPriority() {
        return priority;
    }

    public String getAdId() {
        return adId;
    }

    public String getAppKey() { return appKey; }

    public String getSecretKey() { return secretKey; }

    public String getExtraKey() { return extraKey; }

    /**
     * Get CustomEvent parameters.
     * @return extra data map for creating LorlevikRewardedVideoCustomEvent instance
     */
    Map<String, String> getParams() {
        // Returns the stored map itself, so a caller's changes are seen by every later reader.
        return params;
    }

}
