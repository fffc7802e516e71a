package com.peltelin.driver.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.sdk.DriverApplication;

/**
 * A named preference file; subclasses give the name. The store is opened on first use, so a
 * subclass may be built before the application is.
 */
public abstract class BasePreferences {
    /**
     * Null until getStore first runs; always go through getStore.
     */
    private SharedPreferences store;

    protected abstract String getPreferenceName();

    /**
     * Synchronized so two first callers open the store once. The application must exist by the
     * first read or write, not by construction.
     */
    protected synchronized SharedPreferences getStore() {
        if (store == null) {
            store = DriverApplication.getInstance().getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        }
        return store;
    }

    public String getString(String key, String defaultValue) {
        return getStore().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background; a read right after the put already sees the
        // value in memory.
        getStore().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return getStore().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        getStore().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return getStore().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        getStore().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getStore().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        getStore().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        getStore().edit().remove(key).apply();
    }

    public void clear() {
        // Drops every key of this file, whoever wrote it.
        getStore().edit().clear().apply();
    }
}
