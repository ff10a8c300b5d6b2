/*
 * Parcelable creator for the Android parceling framework: it rebuilds each OfferParcel from a
 * Parcel and allocates typed OfferParcel arrays.
 */
package com.anythink.myoffer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator {
    ParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new OfferParcel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OfferParcel[size];
    }
}
