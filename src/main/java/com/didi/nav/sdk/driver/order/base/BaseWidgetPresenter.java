package com.didi.nav.sdk.driver.order.base;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.order.route.RouteContract;
import com.didi.nav.sdk.host.NavHost;

/**
 * Base of the presenters of a page widget: holds the host and the page listener the widget's
 * events go to. It is the page's host for the page's presenter: the host's map, and the listener
 * set through setView.
 */
public abstract class BaseWidgetPresenter implements RouteContract.MapPresenter<PageContract.PageListener> {

    protected final NavHost host;
    protected PageContract.PageListener listener;

    protected BaseWidgetPresenter(NavHost host) {
        // Every getter reads the host, so the host must not be null.
        this.host = host;
    }

    /** Takes the page's listener; a subclass checks its type. */
    public abstract void setListener(Object listener);

    /**
     * The overload that setView and setPresenter reach. Their argument's static type is
     * PageListener, and that is the most specific match.
     */
    public void setListener(PageContract.PageListener listener) {
        this.listener = listener;
    }

    /** The listener as the subclass's own listener type, or null. */
    protected abstract Object getListener();

    @Override
    public Context getContext() {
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
    public void setView(PageContract.PageListener view) {
        // Calls the PageListener overload, not setListener(Object).
        setListener(view);
    }

    @Override
    public void setPresenter(PageContract.PageListener presenter) {
        setListener(presenter);
    }
}
