package com.didi.sdk.business.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Data services of the business SDK: a store of values read by key.
 */
public interface DataServiceProvider {

    /**
     * A key-value store with its session details (user, token, device, region), change listeners
     * and a holder that owns it.
     */
    interface DataStore {

        <T> List<T> getList(String key, @NonNull List<T> list);

        <T> Map<String, T> getMap(String key, @NonNull Map<String, T> map);

        void clear();

        /**
         * A listener added here stays until the same object is passed to removeListener.
         */
        void addListener(ChangeListener changeListener);

        /**
         * Null is allowed and leaves the store without a holder.
         */
        void setHolder(@Nullable Holder holder);

        boolean contains(String key);

        int getInt(String key);

        void apply();

        void removeListener(ChangeListener changeListener);

        long getTimestamp();

        long getLong(String key);

        float getFloat(String key);

        long getVersion();

        String getString(String key);

        boolean isEnabled();

        String getToken();

        JSONObject getJsonObject(String key);

        String getUserId();

        /**
         * Reads the array stored under a key, unlike the keyless getJsonArray().
         */
        JSONArray getJsonArray(String key);

        Object getObject(String key);

        JSONArray getJsonArray();

        String getDeviceId();

        String getStringOrEmpty(String key);

        String getSessionId();

        long getCurrentTime();

        long getLastUpdateTime();

        String getRegion();

        long getDuration();

        String getLocale();

        int getStatus();

        String getAddress();

        /** Told when the store changes. */
        interface ChangeListener {
        }

        /** The owner a store is handed to. */
        interface Holder {
        }
    }
}
