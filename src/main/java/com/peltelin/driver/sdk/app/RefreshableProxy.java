/*
 * Forwards refresh to the first registered Refreshable, found once when the singleton is created,
 * and does nothing when none is registered.
 */
package com.peltelin.driver.sdk.app;

public final class RefreshableProxy implements Refreshable {

    private final Refreshable delegate;

    private RefreshableProxy() {
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(Refreshable.class).first();
    }

    private static final class SingletonHolder {
        static final RefreshableProxy instance = new RefreshableProxy();
    }

    public static final RefreshableProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final void refresh() {
        // Only this one implementation is refreshed, even if more are registered.
        if (delegate != null) {
            delegate.refresh();
        }
    }
}
