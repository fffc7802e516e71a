package com.didi.sdk.store.codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flattens a Parcelable to bytes for the disk store (the platform's Parcel format, so it is read
 * back only by the same build).
 */
public final class ParcelableCodec {

    private ParcelableCodec() {
    }

    public static byte[] toBytes(Parcelable value) {
        // Recycled in finally, so the pooled parcel goes back even if writeToParcel throws;
        // marshall's bytes are taken before that.
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
