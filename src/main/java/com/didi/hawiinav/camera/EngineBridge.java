/*
 * Exposes a NavigationEngineWrapper's fields through NavConfig, reading them on each call so later
 * changes to the wrapper show through.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.core.navigation.NaviView;

class EngineBridge implements NavConfig {
    final NavigationEngineWrapper engine;

    EngineBridge(NavigationEngineWrapper wrapper) {
        engine = wrapper;
    }

    @Override
    public NaviView getNaviParam() {
        return engine.naviParam;
    }

    @Override
    public EngineListener getNetConfig() {
        return engine.netConfig;
    }

    @Override
    public DataFetcher getDataFetcher() {
        return engine.dataFetcher;
    }

    /**
     * In route-nav mode one LocationTracker is created lazily, stored on the engine and reused;
     * when routeInfoListener is set, it becomes the tracker's location source again on each call.
     * Otherwise each call builds a new RouteSimulator over currentRoute.
     */
    @Override
    public LocationProducer getRouteParams() {
        if (engine.isRouteNav) {
            if (engine.gpsProvider == null) {
                engine.gpsProvider = new LocationTracker();
            }
            if (engine.routeInfoListener != null) {
                engine.gpsProvider.setLocationSource(engine.routeInfoListener);
            }
            return engine.gpsProvider;
        } else {
            return new RouteSimulator(engine.currentRoute);
        }
    }

    @Override
    public boolean isRerouteEnabled() {
        return true;
    }

    @Override
    public int getAppId() {
        return engine.isRouteNav ? 0 : 1;
    }

    @Override
    public boolean isEmulator() {
        return engine.autoReroute;
    }

    @Override
    public String getKey() {
        return engine.cacheDir;
    }
}
