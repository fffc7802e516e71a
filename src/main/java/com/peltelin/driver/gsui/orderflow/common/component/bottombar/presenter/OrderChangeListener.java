/*
 * Turns fee events into a fee update on the bottom bar. Events for any order other than the
 * current serving order are ignored, and so is the event when the lookup or the id comparison
 * throws, for example when no order is being served. A fresh state holds only a visible, formatted
 * fee and clickable set to true, and it is rendered through the presenter's renderOrder.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter;

import com.peltelin.driver.charge.OrderEventListener;
import com.peltelin.driver.charge.OrderEvent;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.model.BottomBarState;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;

class OrderChangeListener implements OrderEventListener {
    final BottomBarPresenter presenter;

    OrderChangeListener(BottomBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onFeeReceived(OrderEvent event) {
        if (event == null) {
            return;
        }
        final NOrderInfo orderInfo;
        try {
            orderInfo = OrderServingManager.getCurrentServingOrder();
            boolean eq = orderInfo.mOrderId.equals(event.orderId);
            if (!eq) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        BottomBarState state = new BottomBarState();
        state.costVisible = true;
        state.costText = BottomBarPresenter.formatRealFee(DriverApplication.getInstance(), event.fee);
        state.clickable = true;
        presenter.renderOrder(orderInfo, state);
    }
}
