/*
 * Plain mutable holder of per-order local fields, with public access and no logic.
 */
package com.peltelin.driver.orderflow.ordercontrol.data.model;

/**
 * 本地订单数据
 */
public class LocalOrderData {

    public String orderId;

    public boolean enabled;

    public int status;

    public String plusData;

    public String source;

}
