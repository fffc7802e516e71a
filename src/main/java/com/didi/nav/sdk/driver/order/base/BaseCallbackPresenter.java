package com.didi.nav.sdk.driver.order.base;

import com.didi.nav.sdk.host.NavHost;

/**
 * Base of the presenters that call back into their page's view: holds the host and the view.
 */
public abstract class BaseCallbackPresenter<V> {

    protected final NavHost host;
    protected V view;

    protected BaseCallbackPresenter(NavHost host) {
        this.host = host;
    }

    public void setView(V view) {
        this.view = view;
    }

    /** The view as the subclass's own view type. */
    protected abstract Object provideView();
}
