/*
 * Thread-safe LRU map of up to 32 keys, each paired with its creation time and a lifetime. Writes,
 * removals and lookups share the entries monitor. get returns a value regardless of age, and
 * isAbsentOrExpired applies the lifetime, where -1 means never expire, -2 means expired at once,
 * and any other value is a lifetime in milliseconds.
 */
package com.didi.sdk.store;

import androidx.collection.LruCache;

/**
 * 内存缓存，支持 key 永不过期、立即过期、或者达到 expireMillis 后过期
 *
 */
class TimedMemoryCache<T> {
    public static final int NEVER_EXPIRE = -1;
    public static final int EXPIRE_IMMEDIATELY = -2;
    /**
     * LruCache counts each entry as size 1 by default, so the cache holds 32 keys before evicting
     * the least recently used.
     */
    private static final int CACHE_SIZE = 32;
    private LruCache<String, TimedValue> entries;

    public TimedMemoryCache() {
        entries = new LruCache<>(CACHE_SIZE);
    }

    /**
     * put
     *
     * @param key
     * @param value
     * @param expireMillis 活跃时间，当expireMillis为 EXPIRE_IMMEDIATELY 表立刻过期，当expireMillis为 NEVER_EXPIRE 表永不过期
     */
    public void put(String key, T value, long expireMillis) {
        // The creation time is taken here, so re-putting a key restarts its lifetime.
        TimedValue timedValue = new TimedValue(value, expireMillis);
        synchronized (this.entries) {
            this.entries.put(key, timedValue);
        }
    }

    public void remove(String key) {
        synchronized (this.entries) {
            this.entries.remove(key);
        }
    }

    /**
     * get key 对应的值
     * @return 不存在时返回 null；否则返回 value（不检查是否过期）
     */
    public T get(String key) {
        // Applies no expiry check; callers needing freshness must also ask isAbsentOrExpired.
        TimedValue timedValue = getTimedValue(key);
        return timedValue == null ? null : timedValue.getValue();
    }

    /**
     * 不存在 key 或已过期时返回 true
     */
    public boolean isAbsentOrExpired(String key) {
        TimedValue timedValue = getTimedValue(key);
        if (timedValue == null) {
            return true;
        }
        return timedValue.isExpired();
    }

    private TimedValue getTimedValue(String key) {
        synchronized (entries) {
            return entries.get(key);
        }
    }

    /**
     * 用于在内存中保存数据，包含一个过期时间和创建时间
     */
    private class TimedValue {
        private T value;
        private long createdAt;
        private long expireMillis;

        public TimedValue(T value, long expireMillis) {
            this.value = value;
            this.expireMillis = expireMillis;
            this.createdAt = System.currentTimeMillis();
        }

        public T getValue() {
            return value;
        }

        /**
         * For example, with expireMillis 5000 and creation at t, the value is still live at t+5000
         * and expired at t+5001, because the comparison is strictly greater.
         */
        public boolean isExpired() {
            if (expireMillis == NEVER_EXPIRE) {
                return false;
            }
            if (expireMillis == EXPIRE_IMMEDIATELY) {
                return true;
            }
            return System.currentTimeMillis() - createdAt > expireMillis;
        }
    }
}
