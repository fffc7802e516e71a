/*
 * Parses push messages about order results and routes them. Cancel and strive-fail messages notify
 * OrderEventBus observers by order id, and they are broadcast as the grab result when they concern
 * the order on screen. Strive-success messages restart polling and then either dispatch a skip
 * order or broadcast the result. shouldIgnore compares ids, ignoring case, with the current model
 * from OrderComingManager. Other message types are dropped.
 */
package com.peltelin.driver.broadorder.push;

import android.text.TextUtils;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.broadorder.BroadOrderManager;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.OrderCancelled;
import com.peltelin.driver.broadorder.orderpage.grab.OrderComingManager;
import com.peltelin.driver.broadorder.orderpage.grab.OrderModel;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.broadorder.push.cache.OrderEventBus;
import com.peltelin.driver.broadorder.push.contract.OrderResultParser;
import com.peltelin.driver.broadorder.b.BroadOrderUtil;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.util.OrderPollingHelper;

import org.json.JSONObject;

class PushResponseHandlerImpl implements OrderResultParser {

    @Override
    public BaseNetResponse parseResult(JSONObject json, int messageType) {
        if (json == null) {
            return null;
        }
        return BroadOrderUtil.parsePushMessage(json, messageType);
    }

    /**
     * True means the response is not about the order on screen.
     */
    @Override
    public boolean shouldIgnore(BaseNetResponse response) {
        // Also true when nothing with an oid is on screen. Cancels and strive results are kept
        // only if their id matches the on-screen oid; any other response type is kept while an
        // order is on screen.
        if (response == null) {
            return true;
        }

        OrderModel orderModel = OrderComingManager.getInstance().getModel();
        if (orderModel == null || orderModel.getOrder() == null
                || TextUtils.isEmpty(orderModel.getOrder().mOid)) {
            return true;
        }
        String oid = orderModel.getOrder().mOid;

        if ((response instanceof OrderCancelled) &&
                !oid.equalsIgnoreCase(((OrderCancelled) response).mOrderId)) {
            return true;
        }

        if (response instanceof StriveOrderResult) {
            return !oid.equalsIgnoreCase(((StriveOrderResult) response).getOrderID());
        }

        return false;
    }

    @Override
    public void handleResult(BaseNetResponse data, int messageType) {
        if (messageType == PushMessageType.kPushMessageTypeDriverOrderCancelledReq.getValue()
                || messageType
                == PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq.getValue()) {
            // Only OrderCancelled and StriveOrderResult carry an id; other types skip the
            // notification.
            String orderId = null;

            if (data instanceof OrderCancelled) {
                orderId = ((OrderCancelled) data).mOrderId;
            } else if (data instanceof StriveOrderResult) {
                orderId = ((StriveOrderResult) data).getOrderID();
            }

            if (orderId != null) {
                // Observers such as PushOrderProcessor, through onStatusChanged, cancel a pending
                // status query for this id.
                OrderEventBus.getInstance().notifyObservers(orderId);
            }

            if (!shouldIgnore(data)) {
                OrderModel orderModel = OrderComingManager.getInstance().getModel();
                // Logs and stops when the on-screen model has no oid.
                if (orderModel == null || orderModel.getOrder() == null
                        || TextUtils.isEmpty(orderModel.getOrder().mOid)) {
                    AppLogger.getInstance()
                            .log("PushReceiveOrderSummary—processOrderResultMsg-curOrder=null|getOrder=null");
                    return;
                }

                BroadOrderManager.getInstance().broadcastGrabResult(data);
            }
        } else if (messageType == PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq.getValue()) {
            processOrderSuccess(data);
        }
    }

    /**
     * Expects data to be a StriveOrderResult or null. With strive_type 1, the on-screen check is
     * skipped: observers are told the id, then a skip order carrying only the oid goes through
     * OrderEventBus. Otherwise a null result is ignored by shouldIgnore, and any other result is
     * broadcast only when it matches the on-screen order.
     */
    private void processOrderSuccess(BaseNetResponse data) {
        AppLogger.getInstance().log("PushReceiveOrderSummary—processOrderSuccessResult");
        StriveOrderResult result = (StriveOrderResult) data;

        OrderPollingHelper.getInstance().stopPolling();
        OrderPollingHelper.getInstance().startPolling(16);

        if (result != null && result.strive_type == 1) {
            BroadOrder order = new BroadOrder();
            order.mOid = result.getOrderID();
            order.mSkipFlag = 1;

            OrderEventBus.getInstance().notifyObservers(result.getOrderID());
            OrderEventBus.getInstance().dispatchOrder(order);
            return;
        }

        if (!shouldIgnore(data)) {
            BroadOrderManager.getInstance().broadcastGrabResult(data);
        }
    }
}
