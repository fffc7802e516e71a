package com.didi.sdk.business.api;

/**
 * The store service as its provider implements it.
 */
public interface StorageService extends StorageServiceProvider {
    /** A store under the name the program's float window uses. */
    interface Store extends KVStorageApi.KVStorage {
    }
}
