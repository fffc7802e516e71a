package com.didi.nav.sdk.driver.playorder;

import com.didi.nav.sdk.driver.order.base.PageContract;
import com.didi.nav.sdk.driver.order.route.BaseMapPresenter;
import com.didi.nav.sdk.driver.order.base.contract.OrderPresenter;
import com.didi.nav.sdk.host.NavHost;

/**
 * Controller for play orders. All of its logic lives in BaseMapPresenter.
 */
public class PlayOrderController extends BaseMapPresenter<Object> implements PlayOrderContract.PlayOrderListener {
    public void onDataReceived(Object data) {
        // The cast fails if the data passed in is not an OrderPresenter.
        onDataReceived((OrderPresenter) data);
    }

    @Override
    protected Object createPresenter() {
        return getCallback();
    }

    public PlayOrderController(NavHost engine) {
        super(engine);
    }

    public void onDataReceived(OrderPresenter data) {
        setView((PageContract.PageListener) data);
    }

    /**
     * The page listener must be a PlayOrderCallback, otherwise this cast throws.
     */
    @Override
    public void setPresenter(PageContract.PageListener presenter) {
        setView(presenter);
    }

    protected PlayOrderContract.PlayOrderCallback getCallback() {
        return (PlayOrderContract.PlayOrderCallback) view;
    }
}
