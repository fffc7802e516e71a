/*
 * Done callback for exitNavigation after a finish broadcast: once navigation is left, it reruns
 * the receiver's status-change handling.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.presenter;

import com.didichuxing.map.maprouter.sdk.base.RouterUi;

/**
 * 回调：处理订单状态变化
 */
class OrderStatusCallback implements RouterUi.DoneCallback {

    final FlowMapPresenter.BroadcastReceiver receiver;

    OrderStatusCallback(FlowMapPresenter.BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onDone() {
        receiver.handleOrderStatusChanged();
    }
}
