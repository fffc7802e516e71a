/*
 * Builds the ApolloServiceImpl registered for ApolloServiceProvider; call forwards to create, so
 * both yield a new object per invocation.
 */
package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.apollo.ApolloServiceImpl;

import java.util.concurrent.Callable;

final class ApolloConfigFactory implements Callable<ApolloServiceImpl> {
    @Override
    public ApolloServiceImpl call() throws Exception {
        return create();
    }

    public ApolloServiceImpl create() throws Exception {
        return new ApolloServiceImpl();
    }
}
