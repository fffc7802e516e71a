/*
 * Turns realtime order-fee pushes into OrderEvent callbacks. The constructor registers a
 * ChargePushSubscriber for OrderRealtimeFeeReqV2 messages with PushClient2. Each push then goes
 * onRawMessage, which decodes the BinaryMsg envelope, to onPushMessage, which unwraps the payload,
 * to parseOrderFee, which fills an OrderEvent and stores the plutus data in OrderCache. Finally
 * every registered listener gets the event.
 */
package com.peltelin.driver.charge;

import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.push.protobuf.ride.OrderRealtimeFeeReqV2;
import com.peltelin.driver.sdk.util.StringUtils;
import com.squareup.wire.Wire;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class ChargeReceiverManager {

    static final String TAG = "ChargeReceiverManager";

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a dispatch loop iterates; that
     * loop sees the list as it was when it began.
     */
    private List<OrderEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Each instance registers its own subscriber with the PushClient2 singleton.
     */
    public ChargeReceiverManager() {
        PushClient2.getInstance().addPushListener(
                new ChargePushSubscriber(this, PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2.getValue(), false));
    }

    /**
     * Returns null for a null payload, a null decode result or an empty order id. If an exception
     * is thrown, the event filled so far is still returned. For example, a total_fee of "abc"
     * leaves feeText "abc" and fee 0.0, and a failed proto decode gives an event with a null
     * orderId.
     */
    private OrderEvent parseOrderFee(byte[] payload) {
        if (payload == null) {
            return null;
        }
        OrderEvent orderFee = new OrderEvent();
        try {
            OrderRealtimeFeeReqV2 protoFee = new Wire().parseFrom(payload, OrderRealtimeFeeReqV2.class);
            if (null == protoFee) {
                return null;
            }
            orderFee.orderId = Wire.get(protoFee.oid, "");
            if (StringUtils.isEmpty(orderFee.orderId)) {
                return null;
            }
            orderFee.timestamp = Wire.get(protoFee.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP).intValue();
            String plutusData = Wire.get(protoFee.plutus_data, "");
            // Runs before the fee is parsed, so the data is cached even when the fee text is bad;
            // a missing field caches "".
            OrderCache.getInstance().setPlusData(orderFee.orderId, plutusData);
            orderFee.feeText = Wire.get(protoFee.total_fee, "");
            // An absent fee becomes "0", so parseDouble yields 0.0 rather than throwing on "".
            if (StringUtils.isEmpty(orderFee.feeText)) {
                orderFee.feeText = "0";
            }

            AppLogger.getInstance().debug(TAG, ">> getFee >>tottal= " + orderFee.feeText + " , OrderID=  "
                    + orderFee.orderId);
            AppLogger.getInstance().saveToFile(">> getFee >>tottal= " + orderFee.feeText + " , OrderID=  "
                    + orderFee.orderId);

            orderFee.fee = Double.parseDouble(orderFee.feeText);
        } catch (Exception e) {
            AppLogger.getInstance().verbose(e);
        }
        return orderFee;
    }

    private void onPushMessage(BinaryMsg binaryMsg) {
        if (binaryMsg.payload == null) {
            return;
        }
        // The result may be null, and listeners are still called with it, so every listener has to
        // accept null.
        OrderEvent orderFee = parseOrderFee(binaryMsg.payload.toByteArray());

        for (OrderEventListener orderFeeListener : listeners) {
            if (orderFeeListener != null) {
                orderFeeListener.onFeeReceived(orderFee);
            }
        }
    }

    /**
     * Called by ChargePushSubscriber for each push. A decode failure is logged and the message
     * dropped.
     */
    final void onRawMessage(byte[] bytes, int msgType, int pushType) {
        AppLogger.getInstance().saveToFile(
                "push | receive | msgType :" + msgType + " , pushType:" + pushType);
        AppLogger.getInstance().debug("PushTrace", "push | receive | msgType :" + msgType + " , pushType:" + pushType);
        BinaryMsg binaryMsg = null;
        Wire wire = new Wire();
        try {
            binaryMsg = wire.parseFrom(bytes, BinaryMsg.class);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().verbose(e);
        }

        if (binaryMsg == null) {
            return;
        }

        onPushMessage(binaryMsg);
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per event; removeListener
     * drops one occurrence.
     */
    public void addListener(OrderEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OrderEventListener listener) {
        listeners.remove(listener);
    }
}
