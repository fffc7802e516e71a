package com.didi.nav.sdk.driver.order.base;

/**
 * The parts of an order page built on the base order presenters.
 */
public interface BaseOrderContract {

    /** The presenter of an order page, as its view receives it. */
    interface OrderPresenter {
    }
}
