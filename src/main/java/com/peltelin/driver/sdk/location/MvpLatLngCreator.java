/*
 * Parcelable creator for MvpLatLng, delegating each read to the MvpLatLng Parcel constructor and
 * allocating typed arrays.
 */
package com.peltelin.driver.sdk.location;

import android.os.Parcel;
import android.os.Parcelable;

final class MvpLatLngCreator implements Parcelable.Creator<MvpLatLng> {

    @Override
    public MvpLatLng createFromParcel(Parcel source) {
        return new MvpLatLng(source);
    }

    @Override
    public MvpLatLng[] newArray(int size) {
        return new MvpLatLng[size];
    }
}
