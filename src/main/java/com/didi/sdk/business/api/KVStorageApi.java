package com.didi.sdk.business.api;

import android.os.Parcelable;

/**
 * A named key-value store.
 */
public interface KVStorageApi {
    /** The reads and writes of a store; each put is written in the background. */
    interface KVStorage {
        void clear();

        /**
         * Tells a stored key apart from one whose stored value merely equals the defValue passed
         * to a getter.
         */
        boolean has(String key);

        void remove(String key);

        boolean getBoolean(String key, boolean defValue);

        /**
         * Returns before the value is written. Nothing reports a failed write to the caller.
         */
        void putBoolean(String key, boolean value);

        int getInt(String key, int defValue);

        void putInt(String key, int value);

        float getFloat(String key, float defValue);

        void putFloat(String key, float value);

        long getLong(String key, long defValue);

        void putLong(String key, long value);

        String getString(String key, String defValue);

        void putString(String key, String value);

        Parcelable getParcelable(String key, Parcelable defValue);

        void putParcelable(String key, Parcelable value);

        Object getObject(String key, Object defValue);

        void putObject(String key, Object value);
    }
}
