/*
 * Builds a new StorageServiceImpl on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.storage.StorageServiceImpl;

import java.util.concurrent.Callable;

final class StorageFactory implements Callable {

    public StorageServiceImpl create() throws Exception {
        return new StorageServiceImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
