package com.didichuxing.foundation.factory;

import com.didi.nav.sdk.driver.map.MapRouterViewFactory;

import java.util.concurrent.Callable;

/**
 * Builds MapRouterViewFactory for ServiceRegistry.
 */
final class NavDriverCComponentCreator implements Callable<MapRouterViewFactory> {

    @Override
    public MapRouterViewFactory call() throws Exception {
        return create();
    }

    /**
     * A fresh MapRouterViewFactory each time; exceptions from its constructor reach the caller
     * unchanged.
     */
    public MapRouterViewFactory create() throws Exception {
        return new MapRouterViewFactory();
    }
}
