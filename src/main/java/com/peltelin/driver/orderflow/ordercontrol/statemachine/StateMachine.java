/*
 * Maps integer state types to OrderState classes and holds a single current state. switchState
 * instantiates the registered class through its no-arg constructor and exits the old state. It
 * then makes the new state current, hands it the host and enters it with the first bundle. Finally
 * it broadcasts action_order_status_changed carrying the second bundle.
 */
package com.peltelin.driver.orderflow.ordercontrol.statemachine;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;
import com.peltelin.driver.orderflow.ordercontrol.state.OrderState;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 订单状态机，按状态类型创建并切换状态
 */
public class StateMachine {

    /**
     * Registering the same type again replaces the earlier class.
     */
    private final ConcurrentHashMap<Integer, Class<? extends OrderState>> stateClasses
            = new ConcurrentHashMap<>();

    /**
     * 不使用栈，没有帧回退的逻辑
     */
    private OrderState currentState;

    private ServingHost host;

    public StateMachine(ServingHost host) {
        this.host = host;
    }

    public void registerState(int stateType, Class<? extends OrderState> clazz) {
        stateClasses.put(stateType, clazz);
    }

    public OrderState switchState(int stateType, Bundle bundle,
                                 Bundle statusChangedBundle) {
        // An unregistered type returns null with no exit and no broadcast, leaving the current
        // state untouched.
        Class<? extends OrderState> classz = stateClasses.get(stateType);
        if (classz == null) {
            return null;
        }
        try {
            // Created before the old state exits, so a class that cannot be instantiated
            // reflectively leaves the current state running.
            OrderState newState = classz.newInstance();
            if (currentState != null) {
                currentState.exit2();
                AppLogger.getInstance().trace(
                        "mCurrentState status is " + currentState.getStateType() + ", will go to status = " + stateType);
            } else {
                AppLogger.getInstance().trace("will go to status = " + stateType);
            }
            // Replaced before enter, so getCurrentState already returns the new state while it is
            // entering.
            currentState = newState;
            newState.setController(host);
            newState.enter(bundle);
            // 通知订单状态变化
            String action = "action_order_status_changed";
            Intent intent = new Intent(action);
            // Receivers get statusChangedBundle, not the enter bundle; NormalServingController
            // passes buildStateBundle, which holds the current order id and status.
            intent.putExtra("parameter_status_changed_bundle", statusChangedBundle);
            LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(intent);
            return newState;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after a reflective failure, which is just printed; the current state is
        // unchanged.
        return null;
    }

    public OrderState getCurrentState() {
        return currentState;
    }

}
