/*
 * Adapts a NavHost into a RouteContract.MapPresenter: the context, map view and config all come
 * straight from the host given to the constructor. setView stores the page listener in the
 * protected view field for subclasses. Subclasses also supply createPresenter, whose result type
 * is the class parameter T.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.nav.sdk.host.NavHost;
import android.content.Context;

import com.didi.map.outer.map.MapView;

public abstract class BaseMapPresenter<T> implements RouteContract.MapPresenter<PageContract.PageListener> {

    protected PageContract.PageListener view;
    private NavHost mapHost;

    public BaseMapPresenter(NavHost mapHost) {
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
    public void setView(PageContract.PageListener view) {
        this.view = view;
    }

    @Override
    public NavHost getNavConfig() {
        return mapHost;
    }

    protected abstract T createPresenter();

}
