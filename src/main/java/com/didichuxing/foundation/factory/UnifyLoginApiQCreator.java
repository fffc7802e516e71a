package com.didichuxing.foundation.factory;

import com.didi.unifylogin.api.LoginFacadeApiImpl;

import java.util.concurrent.Callable;

/**
 * Builds LoginFacadeApiImpl for ServiceRegistry.
 */
final class UnifyLoginApiQCreator implements Callable<LoginFacadeApiImpl> {

    @Override
    public LoginFacadeApiImpl call() throws Exception {
        // Each call builds a new facade; nothing here keeps one for reuse.
        return create();
    }

    public LoginFacadeApiImpl create() throws Exception {
        return new LoginFacadeApiImpl();
    }
}
