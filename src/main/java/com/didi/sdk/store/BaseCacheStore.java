/*
 * Two-tier key-value store. Values live in a small in-memory LRU and, encrypted, in a per-business
 * directory on disk. The put methods update memory at once and hand the disk write to a background
 * pool. Reads try memory first, then disk. The disk store is built lazily on the first call that
 * supplies a Context, and keys removed before then are queued and replayed once it exists. The
 * constructor rejects directory names that do not match a registered prefix, and subscribe/publish
 * are re-exposed for event delivery.
 */
package com.didi.sdk.store;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.didi.sdk.cache.StoreCache;
import com.didi.sdk.event.Event;
import com.didi.sdk.event.EventPublisher;
import com.didi.sdk.registry.NameListProvider;
import com.didi.sdk.registry.ServiceRegistry;
import com.didi.sdk.store.codec.LongBytes;
import com.didi.sdk.store.codec.ParcelableCodec;

import java.util.HashSet;
import java.util.Set;

/**
 * 存储组件基类
 *     若想使用 com.didi.sdk.store 中的方法，子类继承 BaseCacheStore 即可
 */
public abstract class BaseCacheStore extends EventPublisher {
    /**
     * Raw-typed cache holding the Long, String and Parcelable values stored by the put methods.
     */
    private TimedMemoryCache memoryCache;
    /**
     * Package-private so WriteTask can reach it; null until ensureDiskStore first runs.
     */
    EncryptedDiskStore diskStore;
    private String cacheDirName;
    /**
     * Guarded by the BaseCacheStore.class lock, the same lock that creates diskStore, so a key is
     * either queued before creation or removed directly after it.
     */
    private final Set<String> pendingDiskRemovals = new HashSet<>();

    /**
     * Validation runs first, so an invalid name throws before any field is set.
     */
    public BaseCacheStore(@NonNull String cacheDirName) {
        validateCacheDir(cacheDirName);
        this.cacheDirName = cacheDirName;
        this.memoryCache = new TimedMemoryCache();
    }

    /**
     * Accepts one exact literal name, or any name that starts with an entry from the registry's
     * list. For example, with names {"abc"}, "abc_user" passes and "xyz" throws
     * IllegalArgumentException. A missing provider throws NullPointerException.
     */
    private static void validateCacheDir(String cacheDirName) {
        if (cacheDirName.equals("com.didi.sdk.login.c.j")) {
            return;
        }
        NameListProvider listProvider = ServiceRegistry.getInstance().getProvider();
        if (listProvider == null) {
            throw new NullPointerException("ConstantListener not set, please call ConstantHolder.getInstance().setConstantListener");
        }
        String[] constants = listProvider.getNames();
        for (String con : constants) {
            if (cacheDirName.startsWith(con)) {
                return;
            }
        }
        throw new IllegalArgumentException("cacheDirName not start with business id!");
    }

    /**
     * Writes to disk only and leaves memory untouched, so a later get finds the value only after
     * the background write finishes.
     */
    protected void putBytes(Context context, String key, byte[] value) {
        EncryptedDiskStore.DefaultEntry entry = new EncryptedDiskStore.DefaultEntry();
        entry.data = value;
        putEntry(context, key, entry);
    }

    /**
     * The lock is class-wide, so every subclass instance serializes disk-store creation. Queued
     * removals are replayed after initialize so they hit the opened cache.
     */
    private void ensureDiskStore(Context context) {
        if (diskStore != null) {
            return;
        }
        synchronized (BaseCacheStore.class) {
            if (diskStore == null) {
                diskStore = new EncryptedDiskStore(context, cacheDirName);
                diskStore.initialize();
                for (String pendingKey : pendingDiskRemovals) {
                    diskStore.remove(pendingKey);
                }
                pendingDiskRemovals.clear();
            }
        }
    }

    /**
     * put bytes 进缓存
     */
    protected void putEntry(final Context context, final String key, final EncryptedDiskStore.DefaultEntry entry) {
        // Must come before the task is submitted, because WriteTask dereferences owner.diskStore
        // on the pool thread.
        ensureDiskStore(context);
        WriteTask task = new WriteTask(BaseCacheStore.this, key, entry);
        // Returns before the bytes reach disk; a write that fails inside EncryptedDiskStore is
        // only logged.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * Always returns a non-null entry whose data is null when neither tier has the key. Memory
     * values are re-encoded with the same codecs the put methods use, so callers get the same
     * bytes from either tier. The memory lookup ignores expiry.
     */
    protected EncryptedDiskStore.DefaultEntry getEntry(Context context, String key) {
        ensureDiskStore(context);
        if (diskStore == null) {
            return new EncryptedDiskStore.DefaultEntry();
        }
        // get data from memory
        EncryptedDiskStore.DefaultEntry diskEntry = new EncryptedDiskStore.DefaultEntry();
        Object memoryObject = getMemory(key);
        if (memoryObject instanceof Long) {
            long value = (long) memoryObject;
            diskEntry.data = LongBytes.toBytes(value);
            return diskEntry;
        }
        if (memoryObject instanceof String) {
            String value = (String) memoryObject;
            // Uses the platform default charset, matching how putString encodes the disk copy.
            diskEntry.data = value.getBytes();
            return diskEntry;
        }
        if (memoryObject instanceof Parcelable) {
            diskEntry.data = ParcelableCodec.toBytes((Parcelable) memoryObject);
            return diskEntry;
        }

        // fall back to the disk cache
        StoreCache.Entry defaultEntry = diskStore.get(key);
        if (defaultEntry != null) {
            diskEntry.data = defaultEntry.data;
        }
        return diskEntry;
    }

    protected void putMemory(String key, Object value, long expireMillis) {
        this.memoryCache.put(key, value, expireMillis);
    }

    protected void putMemoryForever(String key, Object value) {
        putMemory(key, value, -2);
    }

    protected void removeMemory(String key) {
        this.memoryCache.remove(key);
    }

    /**
     * The fast path reads the field once into a local. On a null it rechecks under the creation
     * lock, so a key is never queued after the replay in ensureDiskStore has already run.
     */
    protected void removeFromDisk(String key) {
        EncryptedDiskStore diskStore = this.diskStore;
        if (diskStore != null) {
            diskStore.remove(key);
            return;
        }
        synchronized (BaseCacheStore.class) {
            if (this.diskStore != null) {
                this.diskStore.remove(key);
            } else {
                pendingDiskRemovals.add(key);
            }
        }
    }

    protected Object getMemory(String key) {
        return this.memoryCache.get(key);
    }

    /**
     * 取出 Object
     */
    public Object get(Context context, String key) {
        // A memory hit returns the stored object itself (Long, String or Parcelable), but a disk
        // hit returns raw byte[], so callers must handle both shapes. It returns null when neither
        // tier has the key.
        Object mem = getMemory(key);
        if (mem != null) {
            return mem;
        }
        // 不命中内存则到磁盘，磁盘获取的数据不为 null 则认为获得有效数据
        EncryptedDiskStore.DefaultEntry pair = getEntry(context, key);
        // mem is always null at this point, so a miss on both tiers yields null.
        return (pair != null && pair.data != null) ? pair.data : mem;
    }

    /**
     * A null key is ignored. Memory is updated on the caller's thread, and the disk copy follows
     * asynchronously.
     */
    public void putLong(Context context, String key, long value) {
        if (key == null) {
            return;
        }
        putMemoryForever(key, value);
        EncryptedDiskStore.DefaultEntry entry = new EncryptedDiskStore.DefaultEntry();
        entry.data = LongBytes.toBytes(value);
        putEntry(context, key, entry);
    }

    public void putString(Context context, String key, String value) {
        // Null keys or values are dropped silently instead of being stored.
        if(key == null || value == null) {
            return;
        }
        putMemoryForever(key, value);
        EncryptedDiskStore.DefaultEntry entry = new EncryptedDiskStore.DefaultEntry();
        entry.data = value.getBytes();
        putEntry(context, key, entry);
    }

    public void putParcelable(Context context, String key, Parcelable value) {
        if (key == null || value == null) {
            return;
        }
        putMemoryForever(key, value);
        EncryptedDiskStore.DefaultEntry entry = new EncryptedDiskStore.DefaultEntry();
        entry.data = ParcelableCodec.toBytes(value);
        putEntry(context, key, entry);
    }

    /**
     * 从内存和磁盘删除
     * @param key
     */
    public void remove(String key) {
        // Memory is cleared immediately.
        removeMemory(key);
        // Disk removal is deferred until the disk store is created.
        removeFromDisk(key);
    }

    /**
     * 内存中不存在该 key 或已过期时返回 true
     */
    protected boolean isMemoryAbsentOrExpired(String key) {
        // Unlike getMemory, this one consults the entry's expiry rule.
        return this.memoryCache.isAbsentOrExpired(key);
    }

    /**
     * 移除订阅
     *
     * @param subscriber 订阅者
     */
    public void unregister(Object subscriber) {
        unsubscribe(subscriber);
    }

    /**
     * 订阅
     *
     * @param subscriber 订阅者
     */
    public void register(Object subscriber) {
        subscribe(subscriber);
    }

    /**
     * 发送事件
     *
     * @param event 事件
     */
    protected void postEvent(Event event) {
        publish(event);
    }
}
