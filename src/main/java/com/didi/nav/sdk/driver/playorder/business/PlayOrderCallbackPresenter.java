/*
 * Passes the host to BaseCallbackPresenter and exposes the stored view as a
 * PlayOrderContract.View2 through provideView.
 */
package com.didi.nav.sdk.driver.playorder.business;

import com.didi.nav.sdk.driver.order.base.BaseCallbackPresenter;
import com.didi.nav.sdk.driver.order.base.OrderContract;
import com.didi.nav.sdk.host.NavHost;

public class PlayOrderCallbackPresenter extends BaseCallbackPresenter<OrderContract.View> implements PlayOrderContract.Listener {

    public PlayOrderCallbackPresenter(NavHost host) {
        super(host);
    }

    @Override
    public void setView(OrderContract.View callback) {
        super.setView(callback);
    }

    /**
     * Casts the view given to setView; a view that is not a View2 throws ClassCastException here.
     */
    protected PlayOrderContract.View2 getView() {
        return (PlayOrderContract.View2) view;
    }

    @Override
    protected Object provideView() {
        return getView();
    }
}
