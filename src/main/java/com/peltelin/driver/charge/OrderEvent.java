/*
 * Plain fee record that ChargeReceiverManager fills from a realtime fee push.
 */
package com.peltelin.driver.charge;

public class OrderEvent {

    public String orderId;

    public double fee;

    public String feeText;

    public int timestamp;

}
