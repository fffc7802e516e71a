/*
 * One tick of the order-state polling loop. It queues its own next run on the poller's handler,
 * then sends a local broadcast asking listeners to query order state.
 */
package com.peltelin.driver.orderflow.common;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.sdk.DriverApplication;

class OrderStatePollTask implements Runnable {
    final OrderStatePoller poller;

    OrderStatePollTask(OrderStatePoller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        // 安排下一次轮询，并发送查询订单状态的本地广播
        poller.handler.postDelayed(poller.pollTask, ConfigFacade.getInstance().getOrderStatusPollIntervalMs());
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(new Intent(OrderStatePoller.ACTION_QUERY_ORDERSTATE));
    }
}
