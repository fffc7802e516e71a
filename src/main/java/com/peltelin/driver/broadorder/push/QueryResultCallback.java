/*
 * Handles the reply to a strive status query sent by PushOrderProcessor.QueryTask. It retries
 * every 3000 ms while an order is current and records the order when the server reports success.
 */
package com.peltelin.driver.broadorder.push;

import android.util.Log;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.broadorder.push.filter.OrderSwitchFilter;
import com.peltelin.driver.broadorder.b.BroadOrderUtil;
import com.peltelin.driver.sdk.util.TimeUtil;

class QueryResultCallback implements NetCallback<String> {

    final PushOrderProcessor.QueryTask task;

    QueryResultCallback(PushOrderProcessor.QueryTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(String msg, BaseNetResponse response) {
        // On failure the switch stays off while a retry is scheduled, and goes back on when no
        // order is current; the 15 s timeout is not cancelled here.
        OrderSwitchFilter.enabled = false;

        if (task.processor.hasActiveOrder()) {
            Log.d("zhangsan", "query error retry time=" + TimeUtil.getCurrentTimeString());
            task.processor.scheduleQueryTask(task.orderId, task.pushToken,
                    3000, task.pullType);
        } else {
            OrderSwitchFilter.enabled = true;
        }
    }

    @Override
    public void onSuccess(String msg, String rawResponse) {
        StriveOrderResult result = BroadOrderUtil.parseStriveOrderResponse(rawResponse);
        // errno 15011 with a current order schedules another query in 3000 ms. Any other reply, or
        // a 15011 with no current order, ends the query through resetQueryFlag.
        if (result.errno == 15011 && task.processor.hasActiveOrder()) {
            Log.d("zhangsan", "query wait retry time=" + TimeUtil.getCurrentTimeString());
            task.processor.scheduleQueryTask(task.orderId, task.pushToken,
                    3000, task.pullType);
        } else {
            task.processor.resetQueryFlag();
        }

        // errno 0 builds a skip order holding only the oid, so recordOrder sends it through
        // OrderEventBus instead of opening the order page.
        if (result.errno == 0) {
            BroadOrder order = new BroadOrder();
            order.mOid = result.getOrderID();
            order.mSkipFlag = 1;
            task.processor.recordOrder(order);
        }
    }
}
