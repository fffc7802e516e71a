/*
 * Encrypted file cache. Each value is encrypted with a SharedPreferences-backed keychain before
 * DiskFileCache stores it under a directory named by the business key, and it is decrypted on
 * read. An existing directory is opened in the constructor, and a missing one is created by the
 * first synchronized call through ensureOpen. Crypto failures are logged and turn into a null read
 * or a skipped write rather than exceptions.
 */
package com.didi.sdk.store;

import android.content.Context;

import com.didi.sdk.cache.DiskFileCache;
import com.didi.sdk.cache.StoreCache;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.util.SystemNativeCryptoLibrary;

import java.io.File;
import java.io.IOException;

public class EncryptedDiskStore implements StoreCache {
    /**
     * 1024 * 1024 * 2 = 2,097,152 bytes, the size limit handed to DiskFileCache.
     */
    private static final int DEFAULT_MAX_BYTES = 1024 * 1024 * 2;
    private Crypto crypto;
    private DiskFileCache diskCache;
    /**
     * True once diskCache has been created; ensureOpen relies on it to create the directory only
     * once.
     */
    private boolean initialized;
    private File dir;

    /**
     * With no directory yet, diskCache stays null until a method's ensureOpen creates it.
     */
    public EncryptedDiskStore(Context context, String bizKey) {
        crypto = new Crypto(new SharedPrefsBackedKeyChain(context), new SystemNativeCryptoLibrary());
        this.dir = new File(context.getFilesDir().getAbsolutePath(), bizKey);
        if (dir.exists()) {
            initialized = true;
            diskCache = new DiskFileCache(dir, DEFAULT_MAX_BYTES);
            initialize();
        }
    }

    /**
     * The flag is set before initialize() so that the nested ensureOpen call returns instead of
     * recursing back here.
     */
    private void createCache() {
        initialized = true;
        dir.mkdirs();
        diskCache = new DiskFileCache(dir, DEFAULT_MAX_BYTES);
        initialize();
    }

    private void ensureOpen() {
        if (!initialized) {
            createCache();
        }
    }

    @Override
    public synchronized StoreCache.Entry get(String key) {
        ensureOpen();
        if (key == null) {
            return null;
        }
        if (!crypto.isAvailable()) {
            return null;
        }
        StoreCache.Entry cacheValue = diskCache.get(key);
        if (cacheValue != null && cacheValue.data != null && cacheValue.data.length > 1) {
            try {
                // The plaintext replaces data in the entry obtained from diskCache, and that same
                // object is returned.
                cacheValue.data = crypto.decrypt(cacheValue.data, new Entity(""));
                return cacheValue;
            } catch (KeyChainException e) {
                e.printStackTrace();
            } catch (CryptoInitializationException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public synchronized void put(String key, StoreCache.Entry pair) {
        ensureOpen();
        if (key == null || pair == null) {
            return;
        }
        if (!crypto.isAvailable()) {
            return;
        }
        try {
            // Every key uses the same empty-named Entity.
            pair.data = crypto.encrypt(pair.data, new Entity(""));
            diskCache.put(key, pair);
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void initialize() {
        ensureOpen();
        diskCache.initialize();
    }

    @Override
    public synchronized void invalidate(String key, boolean hasSubDir) {
        ensureOpen();
        diskCache.invalidate(key, hasSubDir);
    }

    @Override
    public synchronized void remove(String key) {
        ensureOpen();
        diskCache.remove(key);
    }

    @Override
    public synchronized void clear() {
        ensureOpen();
        diskCache.clear();
    }

    /**
     * Never reports expiry or a need to refresh, so an entry stays until it is removed or cleared.
     */
    public static class DefaultEntry extends StoreCache.Entry {
        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public boolean refreshNeeded() {
            return false;
        }
    }
}
