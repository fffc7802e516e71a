/*
 * Implements the SDK DataStore contract with fixed answers that read nothing. Every object getter
 * returns null, every numeric getter returns zero, and the boolean checks return false. The
 * mutation and listener methods do nothing. Nothing is stored, so calling apply or clear has no
 * effect on later reads.
 */
package com.peltelin.driver.provider;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class DataStoreAdapter implements com.didi.sdk.business.api.DataServiceProvider.DataStore {
    /**
     * The OrderSelectorServiceImpl that created this adapter, set once in the constructor.
     */
    final OrderSelectorServiceImpl provider;

    DataStoreAdapter(OrderSelectorServiceImpl provider) {
        this.provider = provider;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public <T> List<T> getList(String key, @androidx.annotation.NonNull List<T> list) {
        // The supplied list is not consulted, and the result is null whatever the key.
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public <T> Map<String, T> getMap(String key, @androidx.annotation.NonNull Map<String, T> map) {
        // As with getList, the passed map is not consulted, and null comes back for every key.
        return null;
    }

    /**
     * No state is held, so there is nothing to clear.
     */
    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public void clear() {
    }

    /**
     * Listeners are not retained, so a ChangeListener added here is never called. removeListener
     * below is equally a no-op.
     */
    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public void addListener(com.didi.sdk.business.api.DataServiceProvider.DataStore.ChangeListener changeListener) {
    }

    /**
     * The holder is not stored; passing null or a value has the same effect.
     */
    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public void setHolder(@Nullable com.didi.sdk.business.api.DataServiceProvider.DataStore.Holder holder) {
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public boolean contains(String key) {
        // Reports false for every key, which matches each getter returning its empty default.
        return false;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public int getInt(String key) {
        // Yields 0 for every key, so callers cannot tell a missing key from a stored zero.
        return 0;
    }

    /**
     * There are no pending writes for apply to commit.
     */
    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public void apply() {
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public void removeListener(com.didi.sdk.business.api.DataServiceProvider.DataStore.ChangeListener changeListener) {
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public long getTimestamp() {
        // Timestamp, version, current time, last update time and duration all read as 0L here.
        return 0L;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public long getLong(String key) {
        return 0L;
    }

    /**
     * Returns 0.0f regardless of key, in line with the other numeric getters.
     */
    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public float getFloat(String key) {
        return 0.0f;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public long getVersion() {
        return 0L;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getString(String key) {
        // Token, user id, device id, session id, locale, address and region all return null, as do
        // the JSON and object getters.
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public boolean isEnabled() {
        // The store reports itself as not enabled in every case.
        return false;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getToken() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public JSONObject getJsonObject(String key) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getUserId() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public JSONArray getJsonArray(String key) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public Object getObject(String key) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public JSONArray getJsonArray() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getDeviceId() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getStringOrEmpty(String key) {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getSessionId() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public long getCurrentTime() {
        return 0L;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public long getLastUpdateTime() {
        return 0L;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    @Nullable
    public String getRegion() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public long getDuration() {
        return 0L;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getLocale() {
        return null;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public int getStatus() {
        // The status is 0 for every call.
        return 0;
    }

    @Override // com.didi.sdk.business.api.DataServiceProvider.DataStore
    public String getAddress() {
        return null;
    }
}
