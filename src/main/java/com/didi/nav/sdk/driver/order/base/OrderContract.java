package com.didi.nav.sdk.driver.order.base;

/**
 * The parts of an order page.
 */
public interface OrderContract {

    /** The view of an order page. */
    interface View {
    }
}
