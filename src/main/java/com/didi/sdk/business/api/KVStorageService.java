package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The key-value stores, from the registered {@link StorageServiceProvider}.
 */
public final class KVStorageService {
    private static final KVStorageService INSTANCE = new KVStorageService();

    private StorageServiceProvider provider;

    private KVStorageService() {
    }

    public static KVStorageService getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up once and kept. While the lookup yields null, it is retried on every call.
     */
    synchronized StorageServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(StorageServiceProvider.class).first();
        }
        return provider;
    }

    public KVStorageServiceProvider.Storage getStorage(String name) {
        return provider().getStorage(name);
    }
}
