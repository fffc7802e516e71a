/*
 * Initializes KVStorageFactory with the app from SpiDepsApi when constructed, then builds a new
 * factory to create storage on each getStorage call.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.StorageService;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(value = StorageService.class)
public class StorageServiceImpl implements StorageService {

    public StorageServiceImpl() {
        KVStorageFactory.init(SpiDepsApi.getApp());
    }

    @Override
    public Storage getStorage(String name) {
        // Whether repeated calls with the same name share a store is up to
        // KVStorageFactory.create.
        return new KVStorageFactory().create(name);
    }
}
