/*
 * Fee callback; the event passed in can be null when decoding fails.
 */
package com.peltelin.driver.charge;

public interface OrderEventListener {

    void onFeeReceived(OrderEvent orderFee);
}
