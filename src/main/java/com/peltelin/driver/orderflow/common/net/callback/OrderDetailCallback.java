/*
 * Response listener for order-detail requests. On success it stores a returned order in
 * OrderCache, or shows the server's error message as a toast, and then hands the response to
 * onDetailReceived. On failure it resends the same request with itself as the listener until the
 * retry limit is used up. Because the same instance receives the outcome of every retry,
 * retryCount accumulates across attempts.
 */
package com.peltelin.driver.orderflow.common.net.callback;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.OrderDetailResponse;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ToastUtils;

public abstract class OrderDetailCallback<T> implements ResponseListener<OrderDetailResponse> {

    private final int maxRetries;
    private String orderId;
    private int retryCount = 0;

    public OrderDetailCallback(String orderId) {
        this.orderId = orderId;
        maxRetries = -1;
    }

    public OrderDetailCallback(String orderId, int maxRetries) {
        this.orderId = orderId;
        this.maxRetries = maxRetries;
    }

    @Override
    public void onFailure(String s, BaseNetResponse baseNetResponse) {
        retryCount++;
        // maxRetries 为 -1 时不限制重试次数
        if (retryCount <= maxRetries || maxRetries == -1) {
            OrderNetClient orderClient = new OrderNetClient();
            orderClient.getOrderDetail(orderId, this);
        }
    }

    @Override
    public void onSuccess(String tag, OrderDetailResponse response) {
        if (response != null) {
            if (response.errno == 0) {
                if (response.mCurOrder != null) {
                    // 更新到OrderCache
                    OrderCache.getInstance().putOrder(response.mCurOrder);
                }
            } else {
                // 错误处理
                if (!StringUtils.isEmpty(response.errmsg)) {
                    ToastUtils.showInfoToast(response.errmsg);
                }
            }
        }
        // Reached on every success path, including a null response and a nonzero errno, so
        // subclasses must check both.
        onDetailReceived(response);
    }

    /**
     * 请求返回
     *
     * @param response 接口返回数据
     */
    public void onDetailReceived(OrderDetailResponse response) {

    }
}
