/*
 * Reports the driver's shift state for a Service, whether offline, connecting or online, to the
 * first registered NotificationServiceProvider, looked up once when the singleton is created.
 */
package com.peltelin.driver.sdk.app;

import android.app.Service;

public final class NotificationServiceProxy implements NotificationServiceProvider {

    private final NotificationServiceProvider delegate;

    private NotificationServiceProxy() {
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(NotificationServiceProvider.class).first();
    }

    private static final class SingletonHolder {
        static final NotificationServiceProxy instance = new NotificationServiceProxy();
    }

    public static final NotificationServiceProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final void notifyState(Service service, State state) {
        // With no provider registered, the state change is silently dropped.
        if (delegate != null) {
            delegate.notifyState(service, state);
        }
    }
}
