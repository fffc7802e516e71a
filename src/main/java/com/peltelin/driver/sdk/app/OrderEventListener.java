package com.peltelin.driver.sdk.app;

import android.content.Intent;
import android.os.Bundle;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;

/**
 * Receives order updates plus free-form messages and commands, each with its own extras.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface OrderEventListener {

    /**
     * @param order 订单信息
     * @param extra extra
     */
    void onOrderUpdate(NOrderInfo order, Intent extra);

    /**
     * @param message message
     * @param args args
     */
    void onMessage(String message, Bundle args);

    /**
     * @param command command
     * @param args args
     */
    void onCommand(String command, Bundle args);
}
