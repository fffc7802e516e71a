package com.didi.sdk.business.api;

/**
 * Makes the key-value stores of the SDK's tools.
 */
public final class KVStorageManager {
    private static final KVStorageManager INSTANCE = new KVStorageManager();

    private KVStorageManager() {
    }

    public static KVStorageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates to KVStorageService, so both give stores from the same registered provider.
     */
    public KVStorageServiceProvider.Storage createStorage(String name) {
        return KVStorageService.getInstance().getStorage(name);
    }
}
