package com.didichuxing.foundation.factory;

import com.peltelin.driver.broadorder.push.filter.DriverOrderFilterImpl;

import java.util.concurrent.Callable;

/**
 * Builds DriverOrderFilterImpl for ServiceRegistry.
 */
final class DriverOrderFilterImplCreator implements Callable<DriverOrderFilterImpl> {

    @Override
    public DriverOrderFilterImpl call() throws Exception {
        return create();
    }

    /**
     * Constructs another DriverOrderFilterImpl on each call; constructor exceptions pass through
     * to the caller unchanged.
     */
    public DriverOrderFilterImpl create() throws Exception {
        return new DriverOrderFilterImpl();
    }
}
