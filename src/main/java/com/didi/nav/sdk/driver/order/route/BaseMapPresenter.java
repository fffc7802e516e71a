package com.didi.nav.sdk.driver.order.route;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.container.NavContainer;

/**
 * Gives the map context and map view from the container. The view field holds whichever listener
 * called setView last.
 */
public abstract class BaseMapPresenter<T> implements RouteContract.MapPresenter<RouteContract.InsetListener> {

    protected RouteContract.InsetListener view;
    private NavContainer mapHost;

    public BaseMapPresenter(NavContainer mapHost) {
        this.mapHost = mapHost;
    }

    @Override
    public Context getContext() {
        return mapHost.getMapContext();
    }

    @Override
    public MapView getMapView() {
        return mapHost.getMapView();
    }

    @Override
    public void setView(RouteContract.InsetListener view) {
        this.view = view;
    }

    @Override
    public NavContainer getNavConfig() {
        return mapHost;
    }

    protected abstract T createPresenter();

}
