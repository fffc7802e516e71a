/*
 * Creates LoginConfigApiImpl for the LoginConfigApi contract; call forwards to create, so each
 * invocation yields a newly constructed object.
 */
package com.didichuxing.foundation.factory;

import com.didi.unifylogin.api.LoginConfigApiImpl;

import java.util.concurrent.Callable;

final class UnifyLoginApiGFactory implements Callable<LoginConfigApiImpl> {
    @Override
    public LoginConfigApiImpl call() throws Exception {
        return create();
    }

    public LoginConfigApiImpl create() throws Exception {
        return new LoginConfigApiImpl();
    }
}
