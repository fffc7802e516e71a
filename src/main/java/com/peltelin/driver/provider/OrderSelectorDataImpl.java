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
    public LiveData<OrderSelectorServiceProvider.OrderSelectorConfig> a() {
        return null;
    }

    @Nullable
    @Override
    public LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> b() {
        return null;
    }

    @Override
    public void a(@NonNull LiveData<OrderSelectorServiceProvider.OrderSelectorConfig> data) {
        // no-op
    }

    @Override
    public void b(@NonNull LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> data) {
        // no-op
    }

    @Override
    public boolean a(String key) {
        return false;
    }

    @Override
    public int b(String key) {
        return 0;
    }

    @Override
    public long c(String key) {
        return 0;
    }

    @Override
    public float d(String key) {
        return 0;
    }

    @Override
    public String e(String key) {
        return null;
    }

    @Override
    public JSONObject f(String key) {
        return null;
    }

    @Override
    public JSONArray g(String key) {
        return null;
    }

    @Override
    public Object h(String key) {
        return null;
    }

    @Override
    public <T> List<T> a(String key, @NonNull List<T> defValue) {
        return null;
    }

    @Override
    public <T> Map<String, T> a(String key, @NonNull Map<String, T> defValue) {
        return null;
    }

}
