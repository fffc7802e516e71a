/*
 * Factory for LoginActionApi: call delegates to create, which builds a fresh LoginActionApiImpl
 * every time ServiceRegistry invokes it.
 */
package com.didichuxing.foundation.factory;

import com.didi.unifylogin.api.LoginActionApiImpl;

import java.util.concurrent.Callable;

final class UnifyLoginApiFactory implements Callable<LoginActionApiImpl> {
    @Override
    public LoginActionApiImpl call() throws Exception {
        return create();
    }

    public LoginActionApiImpl create() throws Exception {
        return new LoginActionApiImpl();
    }
}
