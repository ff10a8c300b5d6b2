/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package sdk.core.common.offer;

import java.util.HashMap;
import java.util.Map;

public class Offer {
    public String getId() {
        return null;
    }

    public int getFlag() {
        return 0;
    }

    public String getValue() {
        return null;
    }

    public int getAutoPlay() {
        return 0;
    }

    public static Map<String, Object> createRequestParams(String requestId, OfferSlot slot, String extra) {
        return new HashMap<>();
    }

    public static class OfferSlot {
        public long getTimeout() {
            return 0;
        }

        public int getRequestNum() {
            return 1;
        }
    }
}
