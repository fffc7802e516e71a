/*
 * Builds LoginListenerApiImpl, the provider registered for LoginListenerApi; call delegates to
 * create, which constructs a new instance on every invocation.
 */
package com.didichuxing.foundation.factory;

import com.didi.unifylogin.api.LoginListenerApiImpl;

import java.util.concurrent.Callable;

final class UnifyLoginApiHFactory implements Callable<LoginListenerApiImpl> {
    @Override
    public LoginListenerApiImpl call() throws Exception {
        return create();
    }

    public LoginListenerApiImpl create() throws Exception {
        return new LoginListenerApiImpl();
    }
}
