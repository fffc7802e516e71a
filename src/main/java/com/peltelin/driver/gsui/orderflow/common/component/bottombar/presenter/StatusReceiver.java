/*
 * Maps the presenter's three local broadcast actions to bar updates. The pre-change action hides
 * the message box and clears navigation. The status-changed action sets orderStatus to 1, fetches
 * a box, refreshes the background and reloads the buttons. The charge-finished action sets
 * orderStatus to 2 and requests status data. orderStatus is set before each request because the
 * request methods read it. Intents that are null, have no action or have any other action are
 * ignored.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

class StatusReceiver extends BroadcastReceiver {
    final BottomBarPresenter presenter;

    StatusReceiver(BottomBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (StringUtils.isEmpty(action)) {
            return;
        }

        switch (action) {
            case "action_order_status_pre_changed"://订单状态即将变化
                presenter.mView.setMsgBoxLayoutVisibility(View.GONE);
                presenter.mView.setNaving(false);
                break;
            case "action_order_status_changed"://订单状态有变化，触发获取文案。
                presenter.orderStatus = 1;
                presenter.requestMsgBox();
                if (presenter.layoutHelper != null) {
                    presenter.layoutHelper.refresh();
                }
                presenter.loadActionButtons();
                AppLogger.getInstance().info("BottomBarPresenter --->>>BroadcastReceiver : action = action_order_status_changed");
                break;
            case "action_end_charge_success"://订单终态触发计价文案
                presenter.orderStatus = 2;
                presenter.requestStatusData();
                break;
        }
    }
}
