/*
 * Order selector data that stores nothing. Each getter answers null, false or zero for any key,
 * and both setters drop the LiveData they receive. It keeps a reference to the
 * OrderSelectorServiceImpl that creates it in that service's constructor.
 */
package com.peltelin.driver.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.orderselector.OrderSelectorServiceProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data manager for OrderSelector.
 *
 */
class OrderSelectorDataImpl implements OrderSelectorServiceProvider.OrderSelectorData {

    final OrderSelectorServiceImpl owner;

    OrderSelectorDataImpl(OrderSelectorServiceImpl owner) {
        this.owner = owner;
    }

    @Nullable
    @Override
    public LiveData<OrderSelectorServiceProvider.OrderSelectorConfig> getSelectorConfig() {
        // Null rather than an empty LiveData, so callers must check before observing. A config
        // passed to setSelectorConfig is never returned here.
        return null;
    }

    @Nullable
    @Override
    public LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> getDiversionInfo() {
        return null;
    }

    @Override
    public void setSelectorConfig(@NonNull LiveData<OrderSelectorServiceProvider.OrderSelectorConfig> data) {
        // no-op
    }

    @Override
    public void setDiversionInfo(@NonNull LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> data) {
        // no-op
    }

    @Override
    public boolean getBoolean(String key) {
        return false;
    }

    @Override
    public int getInt(String key) {
        return 0;
    }

    @Override
    public long getLong(String key) {
        return 0;
    }

    @Override
    public float getFloat(String key) {
        return 0;
    }

    @Override
    public String getString(String key) {
        // The string, JSON and object getters all return null for every key, so callers need their
        // own fallback.
        return null;
    }

    @Override
    public JSONObject getJsonObject(String key) {
        return null;
    }

    @Override
    public JSONArray getJsonArray(String key) {
        return null;
    }

    @Override
    public Object getObject(String key) {
        return null;
    }

    @Override
    public <T> List<T> getList(String key, @NonNull List<T> defValue) {
        // Returns null for every key whatever defValue holds; getMap below does the same.
        return null;
    }

    @Override
    public <T> Map<String, T> getMap(String key, @NonNull Map<String, T> defValue) {
        return null;
    }

}
