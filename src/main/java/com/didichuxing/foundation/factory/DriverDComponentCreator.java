package com.didichuxing.foundation.factory;

import com.peltelin.driver.push2.NotificationStateHandler;

import java.util.concurrent.Callable;

/**
 * Builds NotificationStateHandler for ServiceRegistry.
 */
final class DriverDComponentCreator implements Callable<NotificationStateHandler> {

    @Override
    public NotificationStateHandler call() throws Exception {
        return create();
    }

    /**
     * Each call builds its own NotificationStateHandler; errors from the constructor propagate
     * unchanged to callers.
     */
    public NotificationStateHandler create() throws Exception {
        return new NotificationStateHandler();
    }
}
