package com.didi.sdk.business.api;

/**
 * Contract of the key-value stores that the program registers in the service registry.
 */
public interface StorageServiceProvider extends KVStorageServiceProvider {
    /** A store under the name the mode settings use. */
    interface PrefStore extends KVStorageApi.KVStorage {
    }

    /** The store of that name, made on first use. */
    Storage getStorage(String name);
}
