/*
 * Handles the reply to the order pull started in PushOrderProcessor.showOrder. Depending on the
 * outcome it starts a status query, turns the order switch back on, or records the returned order.
 */
package com.peltelin.driver.broadorder.push;

import android.util.Log;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.pojo.BroadOrderModel;
import com.peltelin.driver.broadorder.b.BroadOrderUtil;
import com.peltelin.driver.sdk.util.TimeUtil;

class PullOrderCallback implements NetCallback<BroadOrderModel> {

    final PushOrderProcessor processor;
    final BroadOrder order;

    PullOrderCallback(PushOrderProcessor processor, BroadOrder order) {
        this.processor = processor;
        this.order = order;
    }

    @Override
    public void onFailure(String msg, BaseNetResponse response) {
        // On failure, only orders with mIsZhipaiOrder 1 get an immediate status query (delay 0);
        // others re-enable the switch filter at once. The flag itself is passed in the pullType
        // slot.
        if (order.mIsZhipaiOrder == 1) {
            Log.d("zhangsan", "receive pull order push error time=" + TimeUtil.getCurrentTimeString());
            processor.scheduleQueryTask(BroadOrderUtil.getOrderId(order), order.mPushToken, 0,
                    order.mIsZhipaiOrder);
        } else {
            processor.resetQueryFlag();
        }
    }

    @Override
    public void onSuccess(String msg, BroadOrderModel result) {
        if (result == null) {
            processor.resetQueryFlag();
            return;
        }

        // errno 15011 starts an immediate query, and errno 0 resets and records the returned
        // order. Any other errno leaves the switch filter off until the 15 s timeout turns it back
        // on.
        if (result.errno == 15011) {
            Log.d("zhangsan", "receive pullorder push time=" + TimeUtil.getCurrentTimeString());
            processor.scheduleQueryTask(BroadOrderUtil.getOrderId(order), order.mPushToken, 0,
                    order.mIsZhipaiOrder);
        } else if (result.errno == 0) {
            processor.resetQueryFlag();
            processor.recordOrder(result.mBroadOrder);
        }

        // Runs for every non-null result, but it acts only on errno 15011 or 0.
        processor.handlePullResult(order, result);
    }
}
