/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.anythink.myoffer.parcel;

import android.os.Parcel;

public class OfferParcel {
    public OfferParcel(Parcel source) {
    }
}
