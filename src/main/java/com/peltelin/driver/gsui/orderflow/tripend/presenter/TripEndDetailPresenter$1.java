/*
 * Registered by BodyPresenter only while a detail view is resumed, so activityView is set whenever
 * it fires.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

// Forwards payment broadcasts for the shown order to the detail view
class TripEndDetailPresenter$1 extends BroadcastReceiver {
    final BodyPresenter presenter;

    TripEndDetailPresenter$1(BodyPresenter it) {
        this.presenter = it;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts missing a context, an intent or an action are dropped.
        if (context != null && intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if ("ACTION_GET_PAYMENT".equals(action)) {
                // The broadcast's order id must match the state's order, so payment results for
                // other orders are ignored. With no state, the current id stays null.
                String orderId = intent.getStringExtra("params_oid");
                String currentOrderId = null;
                if (this.presenter.getState() != null) {
                    currentOrderId = this.presenter.getState().getOrder().getOrderId();
                }
                if (StringUtils.isEqual(currentOrderId, orderId)) {
                    AppLogger.getInstance().info("onReceive ACTION_GOT_PAYMENT");
                    this.presenter.activityView.handlePayResult(intent);
                }
            }
        }
    }
}
