package com.didi.nav.sdk.driver.order.base.contract;

/**
 * The presenter of an order page, as its controller receives it.
 */
public interface OrderPresenter {
}
