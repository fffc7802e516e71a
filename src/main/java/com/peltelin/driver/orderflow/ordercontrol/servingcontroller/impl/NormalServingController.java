/*
 * Drives a normal order through three states registered by type: 1 is GetPassengerState, 2 is
 * WaitPassengerState and 4 is SendPassengerState. onStart enters the state matching the current
 * order's type, then registers a local broadcast receiver and starts the poller. goNextState
 * advances from 1 to 2 and from 2 to 4. The receiver closes the activity when a cancel, finish or
 * status-error broadcast names the current order, and forwards bottom clicks to the current state.
 * On a query action it asks the server, through OrderStateCallback, whether the order is still
 * legal.
 */
package com.peltelin.driver.orderflow.ordercontrol.servingcontroller.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.orderflow.ordercontrol.state.OrderState;
import com.peltelin.driver.orderflow.ordercontrol.state.impl.SendPassengerState;
import com.peltelin.driver.orderflow.ordercontrol.state.impl.GetPassengerState;
import com.peltelin.driver.orderflow.ordercontrol.state.impl.waitpassenger.WaitPassengerState;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.upload.LocationUpdateHelper;

/**
 * 普通订单的状态管理器
 */
public class NormalServingController extends BaseServingController {

    private OrderNetClient orderNetApi = new OrderNetClient();

    /**
     * Every branch starts from OrderCache's current order; with none set, all broadcasts are
     * ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
            if (order == null || intent == null || StringUtils.isEmpty(intent.getAction())) {
                return;
            }
            String notifyOid = intent.getStringExtra("params_oid");
            AppLogger.getInstance().trace(
                    "NormalServingController mReceiver state : " + intent.getAction() + "status = " + order.mStatus);
            switch (intent.getAction()) {
                // Passenger cancel, driver cancel and finish success fall through to the same
                // handling, which closes the activity only when the broadcast oid matches the
                // current order.
                case "action_order_cancel_by_passenger":
                case "action_order_canceled_by_driver":
                    // 司机主动取消
                case "action_order_finish_success":
                    onOrderCanceled(notifyOid, order);
                    break;
                case "action_order_status_error":
                    onOrderCanceled(notifyOid, order);
                    // Resets the order flow whether or not the oid matched.
                    OrderServingManager.resetOrderFlow();
                    break;
                case "action_order_bottom_click":
                    // Passes null to onArrival; with no current state the click is dropped.
                    final OrderState currentState = stateMachine.getCurrentState();
                    if (currentState != null) {
                        // 底部点击的回调
                        currentState.onArrival(null);
                    }
                    break;
                case "action.query.orderstate":
                    // Asynchronous query; OrderStateCallback closes the activity if the server
                    // reports the order as not legal.
                    fetchOrderState(order);
                    break;
                default:
                    break;
            }
        }
    };

    public NormalServingController(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onStart(Intent intent) {
        super.onStart(intent);
        AppLogger.getInstance().trace("NormalServingController startServing");
        // Runs before registerReceivers and the poller start; with no current order no state is
        // entered, but the receivers and poller still start.
        handleOrderStatus();
        registerReceivers();
        sharedState.start();
    }

    private void handleOrderStatus() {
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order == null) {
            return;
        }
        // The order type selects the registered state; a type with no registered state, such as
        // 1025, makes switchState return null and leaves the current state unchanged.
        stateMachine.switchState(order.getOrderType(), null, buildStateBundle());
        int status = order.getOrderType();

        switch (status) {
            case 1:
            case 2:
                // Types 1 and 2 raise the upload interval and call WaitPassengerState.prepare(),
                // whose matching release() happens in goNextState when leaving type 2.
                LocationUpdateHelper.setIntervalMode(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);
                WaitPassengerState.prepare();
                break;
            case 4:
                // Type 4 marks the order as started in OrderHelper.
                OrderHelper.onOrderStart(order);
                break;
            case 1025:
                // Type 1025 has no registered state, so the activity is closed instead.
                finishActivity();
                break;
        }
    }

    @Override
    public void exitServing() {
        super.exitServing();
        AppLogger.getInstance().trace("NormalServingController exitServing");
    }

    @Override
    public void goNextState(Object param) {
        AppLogger.getInstance().trace("NormalServingController will goNextState");
        OrderState currentState = stateMachine.getCurrentState();
        if (currentState == null) {
            return;
        }
        super.goNextState(param);
        // Transitions go from 1 to 2, and from 2 to 4 after WaitPassengerState.release(); type 4
        // and any other type have no next state, so the call only logs.
        switch (currentState.getStateType()) {
            case 1:
                stateMachine.switchState(2, null, buildStateBundle());
                break;
            case 2:
                WaitPassengerState.release();
                stateMachine.switchState(4, null, buildStateBundle());
                break;
        }
    }

    final void onOrderCanceled(String notifyOid, NOrderInfo order) {
        // An empty oid from the broadcast is ignored, and the ids are compared ignoring case: oid
        // "AB1" matches current order "ab1" and closes the activity.
        if (StringUtils.isEmpty(notifyOid) || !notifyOid.equalsIgnoreCase(order.mOrderId)) {
            return;
        }
        finishActivity();
    }

    @Override
    protected void registerReceivers() {
        IntentFilter f = new IntentFilter();
        f.addAction("action_order_bottom_click");
        f.addAction("action_order_canceled_by_driver");
        f.addAction("action_order_cancel_by_passenger");
        f.addAction("action_order_finish_success");
        f.addAction("action_order_status_error");
        f.addAction("action.query.orderstate");
        // Paired with unregisterReceivers, which exitServing calls.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, f);
    }

    @Override
    protected void unregisterReceivers() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    @Override
    protected void registerStates() {
        // Called from the base constructor before this class's field initializers run, so it must
        // use only stateMachine.
        stateMachine.registerState(1, GetPassengerState.class);
        stateMachine.registerState(2, WaitPassengerState.class);
        stateMachine.registerState(4, SendPassengerState.class);
    }

    private void fetchOrderState(final NOrderInfo order) {
        if (order == null || StringUtils.isEmpty(order.mOrderId)) {
            return;
        }
        // A new callback per query holds this controller and the order that was queried.
        orderNetApi.queryOrderState(order.mOrderId, new OrderStateCallback(this, order));

    }
}
