package com.didi.nav.sdk.driver.playorder;

import com.didi.nav.sdk.driver.order.base.BaseOrderController;
import com.didi.nav.sdk.driver.order.base.contract.OrderPresenter;
import com.didi.nav.sdk.engine.NavEngine;

/**
 * Controller for play orders. All of its logic lives in BaseOrderController.
 */
public class PlayOrderController extends BaseOrderController implements PlayOrderContract.PlayOrderListener {
    @Override
    public void onDataReceived(Object data) {
        // The cast fails if the data passed in is not an OrderPresenter.
        onDataReceived((OrderPresenter) data);
    }

    @Override
    protected Object createCallback() {
        return getCallback();
    }

    public PlayOrderController(NavEngine engine) {
        super(engine);
    }

    @Override
    public void onDataReceived(OrderPresenter data) {
        super.onDataReceived(data);
    }

    /**
     * target must be a PlayOrderCallback, otherwise this cast throws.
     */
    protected PlayOrderContract.PlayOrderCallback getCallback() {
        return (PlayOrderContract.PlayOrderCallback) target;
    }
}
