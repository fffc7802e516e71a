/*
 * Reads typed settings from the "imconfig" preference file through an in-memory map that is shared
 * with the DelayedPrefsWriter singleton as its pending values. Because both objects hold the same
 * map, a value put through the writer is visible to these getters at once, before any flush has
 * reached disk. Each getter checks the map first, falls back to SharedPreferences only for keys
 * the file contains, and then caches what it read.
 */
package com.didi.sdk.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    private static ConfigStore instance;

    private ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    private SharedPreferences prefs;
    private DelayedPrefsWriter writer;

    /**
     * Creating a store rebinds the singleton writer to this store's editor and cache, so the store
     * created last decides where all pending writes go.
     */
    public ConfigStore(Context context) {
        prefs = context.getSharedPreferences("imconfig", 0);
        writer = DelayedPrefsWriter.getInstance();
        writer.setEditor(prefs.edit());
        writer.setPendingValues(cache);
    }

    public DelayedPrefsWriter getWriter() {
        return writer;
    }

    /**
     * A cached value of any type is turned back into text with String.valueOf, so a key written as
     * an int 7 reads back as "7".
     */
    public String getString(String key, String defValue) {
        Object obj = cache.get(key);
        if (obj != null) {
            return String.valueOf(obj);
        }
        String v = null;
        if (prefs.contains(key)) {
            v = prefs.getString(key, defValue);
            if (v != null) {
                cache.put(key, v);
            }
        }

        return v != null ? v : defValue;
    }

    /**
     * Long.MIN_VALUE marks a key that is absent from the file; a stored value equal to it is also
     * reported as defValue.
     */
    public long getLong(String key, int defValue) {
        Object obj = cache.get(key);
        if (obj != null) {
            return Long.parseLong(String.valueOf(obj));
        }
        long v = Long.MIN_VALUE;
        if (prefs.contains(key)) {
            v = prefs.getLong(key, defValue);
            cache.put(key, v);
        }

        return v == Long.MIN_VALUE ? defValue : v;
    }

    /**
     * Skips the cache entirely, so it sees only values already persisted, not those still pending
     * in the writer.
     */
    public String getRawString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Cached values are reparsed from their string form, so a key cached under another type, for
     * example a long larger than an int, makes parseInt throw NumberFormatException.
     */
    public int getInt(String key, int defValue) {
        Object obj = cache.get(key);
        if (obj != null) {
            return Integer.parseInt(String.valueOf(obj));
        }
        int v = Integer.MIN_VALUE;
        if (prefs.contains(key)) {
            v = prefs.getInt(key, defValue);
            cache.put(key, v);
        }

        return v == Integer.MIN_VALUE ? defValue : v;
    }

    /**
     * Needs no sentinel: presence is settled by contains, and a cached value that is not "true"
     * (ignoring case) parses as false.
     */
    public boolean getBoolean(String key, boolean defValue) {
        Object obj = cache.get(key);
        if (obj != null) {
            return Boolean.parseBoolean(String.valueOf(obj));
        }
        if (prefs.contains(key)) {
            boolean v = prefs.getBoolean(key, defValue);
            cache.put(key, v);
            return v;
        }
        return defValue;
    }

    public long getLong(String key, long defValue) {
        Object obj = cache.get(key);
        if (obj != null) {
            return Long.parseLong(String.valueOf(obj));
        }
        long v = Long.MIN_VALUE;
        if (prefs.contains(key)) {
            v = prefs.getLong(key, defValue);
            cache.put(key, v);
        }

        return v == Long.MIN_VALUE ? defValue : v;
    }

    /**
     * Float.MIN_VALUE serves as the absent-key sentinel, so a stored value equal to it also yields
     * defValue.
     */
    public float getFloat(String key, int defValue) {
        Object obj = cache.get(key);
        if (obj != null) {
            return Float.parseFloat(String.valueOf(obj));
        }
        float v = Float.MIN_VALUE;
        if (prefs.contains(key)) {
            v = prefs.getFloat(key, defValue);
            cache.put(key, v);
        }
        return v == Float.MIN_VALUE ? defValue : v;
    }
}
