package com.peltelin.driver.broadorder.push;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.didi.sdk.business.api.serving.ServingService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.OrderCancelled;
import com.peltelin.driver.broadorder.push.contract.BroadOrderHandler;
import com.peltelin.driver.broadorder.push.contract.OrderResultParser;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.PushMessageReceiver;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;

import org.json.JSONObject;

/**
 * Joins the broadcast order pushes to their handlers: a pushed order goes through
 * {@link PushOrderProcessor} (parse, filter, pull and show), a grab result (success, failure,
 * cancel) through {@link PushResponseHandlerImpl}; the cancel of an order being served also
 * through the serving service's cancel processor.
 */
public final class BroadOrderManager {

    /**
     * The holder class is loaded on the first getInstance, so the single instance is made lazily
     * and once, with no lock.
     */
    private static final class InstanceHolder {
        static final BroadOrderManager INSTANCE = new BroadOrderManager();
    }

    public static BroadOrderManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final BroadOrderHandler orderHandler = new PushOrderProcessor();
    private final OrderResultParser resultParser = new PushResponseHandlerImpl();
    /**
     * Read and written only inside the synchronized start.
     */
    private boolean started;

    private BroadOrderManager() {
    }

    /**
     * Registers the receivers once.
     */
    public synchronized void start() {
        // A later start returns at once, so the four receivers are added only once and no push is
        // handled twice.
        if (started) {
            return;
        }
        started = true;
        // Order pushes go to OrderReceiver; success, failure and cancel share ResultReceiver,
        // which passes its own push type along so the parser can tell them apart.
        PushClient2.getInstance().addPushListener(new OrderReceiver(PushMessageType.kPushMessageTypeBroadOrderReq.getValue()));
        PushClient2.getInstance().addPushListener(new ResultReceiver(PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq.getValue()));
        PushClient2.getInstance().addPushListener(new ResultReceiver(PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq.getValue()));
        PushClient2.getInstance().addPushListener(new ResultReceiver(PushMessageType.kPushMessageTypeDriverOrderCancelledReq.getValue()));
    }

    void onOrderPush(JSONObject json) {
        BroadOrder order = orderHandler.parseOrder(json);
        // A push that cannot be parsed, or that the handler discards, is dropped without being
        // shown.
        if (order == null || orderHandler.isDiscarded(order)) {
            return;
        }
        orderHandler.showOrder(order);
    }

    void onResultPush(JSONObject json, int messageType) {
        BaseNetResponse result = resultParser.parseResult(json, messageType);
        // A result that cannot be parsed is dropped before any handling.
        if (result == null) {
            return;
        }
        // Every result goes through handleResult first; the serving cancel below is an extra step
        // for cancels only.
        resultParser.handleResult(result, messageType);
        // a cancel of an order the driver serves ends it through the serving service
        if (result instanceof OrderCancelled && OrderServingManager.getOrderInfo(((OrderCancelled) result).mOrderId) != null) {
            // The cancel processor gets the cancelled order id in plusData.
            CancelProcessor.PassengerCancelOrderMsg cancelMsg = new CancelProcessor.PassengerCancelOrderMsg();
            cancelMsg.plusData = ((OrderCancelled) result).mOrderId;
            ServiceLoader.load(ServingService.class).first().getCancelProcessor().handlePassengerCancel(cancelMsg);
        }
    }

    private final class OrderReceiver extends PushMessageReceiver {
        OrderReceiver(int pushType) {
            super(pushType);
        }

        @Override
        public void onJsonData(JSONObject json) {
            onOrderPush(json);
        }
    }

    private final class ResultReceiver extends PushMessageReceiver {
        ResultReceiver(int pushType) {
            super(pushType);
        }

        @Override
        public void onJsonData(JSONObject json) {
            onResultPush(json, getPushType());
        }
    }
}
