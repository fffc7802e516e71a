/*
 * Base controller that acts both as the serving controller and as the host of the StateMachine it
 * owns. It also holds an OrderStatePoller. The constructor builds the machine and then calls the
 * subclass's registerStates, so that override runs before the subclass's own field initializers.
 * exitServing tears down in order: it exits the current state, stops the poller, unregisters
 * receivers, then lets OrderHelper end the order if no active order remains.
 */
package com.peltelin.driver.orderflow.ordercontrol.servingcontroller.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.orderflow.common.OrderStatePoller;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingController;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;
import com.peltelin.driver.orderflow.ordercontrol.state.OrderState;
import com.peltelin.driver.orderflow.ordercontrol.statemachine.StateMachine;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 状态控制器的基类
 */
public abstract class BaseServingController implements ServingController, ServingHost {
    /**
     * Runtime class name, so log lines name the concrete subclass.
     */
    final String tag = getClass().getSimpleName();
    /**
     * Started by subclasses, as in NormalServingController.onStart, and stopped in exitServing.
     */
    protected OrderStatePoller sharedState = new OrderStatePoller();
    protected final FragmentActivity activity;
    protected final StateMachine stateMachine;

    public BaseServingController(FragmentActivity activity) {
        this.activity = activity;
        // Must be assigned before registerStates runs, because that method registers into it.
        stateMachine = new StateMachine(this);
        registerStates();
    }

    protected abstract void registerReceivers();

    protected abstract void unregisterReceivers();

    /**
     * 注册不同的状态类配置
     */
    protected abstract void registerStates();

    @Override
    public FragmentActivity getActivity() {
        return activity;
    }

    public void finishActivity() {
        if (activity != null) {
            AppLogger.getInstance().logWithTag(tag, " Activity finish");
            activity.finish();
        }
    }

    /**
     * 开始状态服务
     */
    @Override
    public void onStart(Intent intent) {
        AppLogger.getInstance().logWithTag(tag, " startServing");
    }

    /**
     * 退出状态服务
     */
    @Override
    public void exitServing() {
        AppLogger.getInstance().logWithTag(tag, " exitServing");
        OrderState currentState = stateMachine.getCurrentState();
        if (currentState != null) {
            // Lets the active state clean up before the poller and receivers go away.
            currentState.exit2();
        }
        sharedState.stop();
        unregisterReceivers();
        // Resets the keep-alive flag, charging id and upload interval only when OrderCache reports
        // no active order id.
        OrderHelper.onOrderEnd();
    }

    @Override
    public void goNextState(Object param) {
        // Only logs; subclasses choose the transition. A current state must exist, because
        // getClass on null throws, and NormalServingController checks this before calling.
        AppLogger.getInstance().logWithTag(tag, "currentState = "
                + stateMachine.getCurrentState().getClass().getSimpleName() + " will goNextState");
    }

    @Override
    public OrderState getCurrentState() {
        return stateMachine.getCurrentState();
    }

    Bundle buildStateBundle() {
        Bundle bundle = new Bundle();
        // The bundle carries the current order's id and status; with no current order it stays
        // empty.
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order != null) {
            bundle.putString("parameter_order_change_oid", order.mOrderId);
            bundle.putInt("parameter_order_change_status", order.mStatus);
        }
        return bundle;
    }
}
