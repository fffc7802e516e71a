package com.didi.nav.sdk.driver.order.base;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.order.route.RouteContract;
import com.didi.nav.sdk.host.NavHost;

/**
 * Base of the presenters that call back into their page's view: holds the host and the view. It
 * is the page's host for the page's presenter: the host's map, and the listener set through
 * setView.
 */
public abstract class BaseCallbackPresenter<V> implements RouteContract.MapPresenter<PageContract.PageListener> {

    protected final NavHost host;
    protected V view;
    protected PageContract.PageListener listener;

    protected BaseCallbackPresenter(NavHost host) {
        this.host = host;
    }

    /**
     * Stores the page's view. The overload taking a PageListener stores the listener instead.
     */
    public void setView(V view) {
        this.view = view;
    }

    @Override
    public Context getContext() {
        // Every getter reads the host, so the host must not be null.
        return host.getMapContext();
    }

    @Override
    public MapView getMapView() {
        return host.getMapView();
    }

    @Override
    public NavHost getNavConfig() {
        return host;
    }

    @Override
    public void setView(PageContract.PageListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPresenter(PageContract.PageListener presenter) {
        // Sets the listener, the same as setView with a PageListener.
        setView(presenter);
    }

    /** The view as the subclass's own view type. */
    protected abstract Object provideView();
}
