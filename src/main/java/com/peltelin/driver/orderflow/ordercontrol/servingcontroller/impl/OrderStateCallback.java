/*
 * Response handler for the order state query started by NormalServingController. On a successful
 * response, meaning errno 0 with data, whose mIsLegal is 0, it removes the queried order from
 * OrderCache and closes the controller's activity. That removal also broadcasts the order's
 * deletion. Any other response changes nothing.
 */
package com.peltelin.driver.orderflow.ordercontrol.servingcontroller.impl;

import com.didi.sdk.foundation.net.ResponseCallback;
import com.peltelin.driver.nmodel.NOrderStateResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;

/**
 * 订单状态查询结果：订单不合法时移除缓存并关闭页面
 * @see NormalServingController
 */
class OrderStateCallback extends ResponseCallback<NOrderStateResponse> {
    final NormalServingController outer;
    final NOrderInfo order;

    OrderStateCallback(NormalServingController outer, NOrderInfo order) {
        this.outer = outer;
        this.order = order;
    }

    @Override
    public void onResponse(String msg, NOrderStateResponse response) {
        if (response != null && response.mData != null && response.errno == 0) {
            if (response.mData.mIsLegal == 0) {
                OrderCache.getInstance().removeOrder(order.mOrderId);
                outer.finishActivity();
            }
        }
    }
}
