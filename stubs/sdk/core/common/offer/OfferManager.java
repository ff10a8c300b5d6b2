/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package sdk.core.common.offer;

import android.content.Context;

public final class OfferManager {
    private static final OfferManager INSTANCE = new OfferManager();

    public static OfferManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Knows no offers. */
    public Offer getOffer(String id) {
        return null;
    }
}
