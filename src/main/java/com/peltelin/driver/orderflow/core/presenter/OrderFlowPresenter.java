/*
 * Holds the current order id and OrderFlowInfo for an order-flow screen and exposes a few values
 * read from them. Getters that read order info return null, or the string "-1", while no info has
 * been set. restorePayFromIntent only patches pay fields of info that is already present, so
 * setOrderInfo must come first for intent values to take effect.
 */
package com.peltelin.driver.orderflow.core.presenter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;

public class OrderFlowPresenter {
    /**
     * Starts as null. setOrderInfo may also set it back to null, because the setter does not check
     * its argument.
     */
    private OrderFlowInfo orderInfo;
    private String orderId;

    @Nullable
    public String getPageTitle() {
        // Returns null both when no info is set and when the info has no title.
        return hasOrderInfo() ? orderInfo.pageTitle : null;
    }

    /**
     * 设置订单信息
     * @param orderInfo 订单信息
     */
    public void setOrderInfo(OrderFlowInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * 设置订单ID
     * @param orderId 订单ID
     */
    public void setOrderId(@NonNull String orderId) {
        // @NonNull is only an annotation here; a null passed in is still stored.
        this.orderId = orderId;
    }

    /**
     * 获取订单ID
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 获取订单状态
     * @return 订单状态
     */
    @NonNull
    public String getStatusString() {
        // -1 marks missing info. For example, with no info the result is "-1", and with status 3
        // it is "3".
        int  status = hasOrderInfo() ? orderInfo.status : -1;
        
        return String.valueOf(status);
    }

    public OrderFlowInfo getOrderInfo() {
        // The same object that restorePayFromIntent changes in place, so callers holding it see
        // those updates.
        return orderInfo;
    }

    /**
     * 从intent中恢复支付相关信息
     */
    public void restorePayFromIntent(@NonNull Intent intent) {
        // With no order info set, the whole intent is ignored and nothing is stored for later.
        if (hasOrderInfo()) {
            if (intent.hasExtra("params_pay_status")) {
                // hasExtra ensures the key exists. The -1 default is returned only if the extra is
                // not an int.
                orderInfo.isPay = intent.getIntExtra("params_pay_status", -1);
            }

            if (intent.hasExtra("params_pay_type_txt")) {
                // getStringExtra returns null if the extra is not a string, so payTypeTxt can
                // become null here.
                orderInfo.payTypeTxt = intent.getStringExtra("params_pay_type_txt");
            }
        }
    }

    private boolean hasOrderInfo() {
        return orderInfo != null;
    }
    
}
