/*
 * Base response listener that copies the id of the order OrderCache holds as current into orderId
 * when each instance is built; subclasses read it from there.
 */
package com.peltelin.driver.orderflow.common.net.callback;

import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;

public abstract class CurrentOrderCallback<T> implements ResponseListener<T> {

    protected String orderId;

    {
        // This runs before any subclass constructor body, and orderId stays null when no current
        // order is cached; later cache changes do not update it.
        NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo != null) {
            orderId = orderInfo.mOrderId;
        }
    }
}
