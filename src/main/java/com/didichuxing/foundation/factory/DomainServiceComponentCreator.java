package com.didichuxing.foundation.factory;

import com.didiglobal.domainservice.DomainServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds DomainServiceImpl for ServiceRegistry.
 */
final class DomainServiceComponentCreator implements Callable<DomainServiceImpl> {

    @Override
    public DomainServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Every call makes another DomainServiceImpl; exceptions from its constructor pass straight
     * through.
     */
    public DomainServiceImpl create() throws Exception {
        return new DomainServiceImpl();
    }
}
