package com.didi.nav.sdk.driver.order.base;

import com.didi.nav.sdk.host.NavHost;

/**
 * Base of the presenters of a page widget: holds the host and the page listener the widget's
 * events go to.
 */
public abstract class BaseWidgetPresenter {

    protected final NavHost host;
    protected PageContract.PageListener listener;

    protected BaseWidgetPresenter(NavHost host) {
        this.host = host;
    }

    /** Takes the page's listener; a subclass checks its type. */
    public abstract void setListener(Object listener);

    public void setListener(PageContract.PageListener listener) {
        this.listener = listener;
    }

    /** The listener as the subclass's own listener type, or null. */
    protected abstract Object getListener();
}
