/*
 * Done callback for exitNavigation after an order status change: once navigation is left, it
 * refreshes the route through the receiver's presenter.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.presenter;

import com.didichuxing.map.maprouter.sdk.base.RouterUi;

/**
 * 回调：刷新订单路线
 */
class RouteRecalcCallback implements RouterUi.DoneCallback {

    final FlowMapPresenter.BroadcastReceiver receiver;

    RouteRecalcCallback(FlowMapPresenter.BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onDone() {
        receiver.flowPresenter.refreshOrderRoute();
    }
}
