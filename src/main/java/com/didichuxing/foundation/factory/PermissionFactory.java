/*
 * Builds a new PermissionService on each create(); call() returns that same object typed as Object
 * so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.permission.PermissionService;

import java.util.concurrent.Callable;

final class PermissionFactory implements Callable {

    public PermissionService create() throws Exception {
        return new PermissionService();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
