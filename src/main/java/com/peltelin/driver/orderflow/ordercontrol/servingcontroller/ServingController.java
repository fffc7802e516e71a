/*
 * Contract for starting a serving flow from an Intent, exiting it, and exposing the current order
 * state.
 */
package com.peltelin.driver.orderflow.ordercontrol.servingcontroller;

import android.content.Intent;

import com.peltelin.driver.orderflow.ordercontrol.state.OrderState;

/**
 * 服务控制器，管理订单状态切换
 */
public interface ServingController {

    void onStart(Intent intent);

    /**
     * 退出服务逻辑
     */
    void exitServing();

    OrderState getCurrentState();
}
