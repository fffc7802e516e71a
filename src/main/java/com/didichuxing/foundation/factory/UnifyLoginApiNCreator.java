package com.didichuxing.foundation.factory;

import com.didi.unifylogin.api.LoginStoreApiImpl;

import java.util.concurrent.Callable;

/**
 * Builds LoginStoreApiImpl for ServiceRegistry.
 */
final class UnifyLoginApiNCreator implements Callable<LoginStoreApiImpl> {

    @Override
    public LoginStoreApiImpl call() throws Exception {
        // Each call builds a new store; nothing here keeps one for reuse.
        return create();
    }

    public LoginStoreApiImpl create() throws Exception {
        return new LoginStoreApiImpl();
    }
}
