package com.didi.sdk.business.api;

import android.os.Parcelable;

/**
 * The stores of the key-value storage.
 */
public interface KVStorageServiceProvider {
    /** A store; it is every view of a store the program's modules name. */
    interface Storage extends StorageService.Store, StorageServiceProvider.PrefStore {
        /**
         * Each set returns a Storage, so writes can be chained, e.g. setInt(a, 1).setString(b,
         * "x").
         */
        Storage setBoolean(String key, boolean value);

        Storage setInt(String key, int value);

        Storage setFloat(String key, float value);

        Storage setLong(String key, long value);

        Storage setString(String key, String value);

        Storage setParcelable(String key, Parcelable value);

        Storage setObject(String key, Object value);
    }
}
